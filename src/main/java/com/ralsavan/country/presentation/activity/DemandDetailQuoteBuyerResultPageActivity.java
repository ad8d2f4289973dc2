/*
 * Result page shown after a buying-lead post, driven by the parent page's option callbacks.
 * onCreate reads an edit-mode flag from the launch extras and hides the continue-quote view when
 * it is set. The first option reopens BuyingPostActivity with the stored JSON string and the edit
 * flag, then closes this page. Back and the second option only close it.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class DemandDetailQuoteBuyerResultPageActivity extends PostResultPageActivity {

    private boolean isEditMode;
    private Bundle extras;
    private String resultJsonData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the launching intent to carry extras, since getExtras() returns null when it has
        // none and the next line reads from the result.
        extras = getIntent().getExtras();
        isEditMode = extras.getBoolean("isEditMode");
        if (isEditMode) {
            tv_continueQuote.setVisibility(View.GONE);
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void postResultOpt1() {
        Intent intent = new Intent(this, BuyingPostActivity.class);
        intent.putExtra("get_buylead_json_data", resultJsonData);
        intent.putExtra("editMode", isEditMode);
        startActivity(intent);
        finish();
    }

    @Override
    public void postResultOpt2() {
        if (!isEditMode) {
            finish();
        } else {
            finish();
        }
    }
}
