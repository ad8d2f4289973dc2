/*
 * Shows the orders list by adding an AMPOrderFragment under the tag Orders into fragment_content
 * after a short delay, and the back control closes the screen. One runnable is shared by the
 * lifecycle methods: onCreate and onResume post it on the toolbar, onPause cancels it, and its tag
 * check stops a second copy from being added.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.fragment.AMPOrderFragment;

public class AMPOrdersActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_tl)
    Toolbar toolbar;

    private Runnable addOrdersRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_orders);
        ButterKnife.bind(this);
        // The orders fragment is added about 500 ms after creation or resume, on the main thread through the
        // toolbar's handler. Until then the container stays empty.
        addOrdersRunnable = new Runnable() {
            @Override
            public void run() {
                // A fragment under this tag may already exist from an earlier run or from restored
                // state, so the add is skipped.
                if (getSupportFragmentManager().findFragmentByTag("Orders") != null) {
                    return;
                }
                AMPOrderFragment ampOrderFragment = AMPOrderFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_content, ampOrderFragment, "Orders");
                transaction.commit();
            }
        };
        toolbar.postDelayed(addOrdersRunnable, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before reposting keeps only one run pending, and on first launch it replaces
        // the onCreate post, so the 500 ms count starts at resume.
        toolbar.removeCallbacks(addOrdersRunnable);
        toolbar.postDelayed(addOrdersRunnable, 500);
    }

    @Override
    protected void onPause() {
        // Cancelling here stops the transaction from being committed while paused, when the
        // fragment manager may already have saved its state.
        toolbar.removeCallbacks(addOrdersRunnable);
        super.onPause();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
