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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_orders);
        ButterKnife.bind(this);
        // The orders fragment is added about 500 ms after creation, on the main thread through the
        // toolbar's handler. Until then the container stays empty.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                AMPOrderFragment ampOrderFragment = AMPOrderFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The tag "Orders" lets the fragment be looked up with findFragmentByTag.
                transaction.add(R.id.fragment_content, ampOrderFragment, "Orders");
                transaction.commit();
            }
        }, 500);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
