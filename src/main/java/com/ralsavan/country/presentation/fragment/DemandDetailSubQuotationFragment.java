/*
 * Shows how many quotes a buying demand has received, and opens the received-quotes screen on tap.
 * updateNet stores the demand JSON, and showData draws it. Both initView and updateAfterShow call
 * showData, so the count appears whether the data arrives before or after the views exist.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.presentation.activity.BuyDemandQuoteReceivedActivity;

/**
 * "Quotations" tab of a buying demand: how many quotes it has received, and a link to the list of
 * quotes received. The demand arrives as JSON under "demand_result_data" through updateNet.
 */
public class DemandDetailSubQuotationFragment extends BaseFragment {

    private TextView tvQuotationCount;
    /**
     * Same JSON and bundle key as DemandDetailSubDetailFragment, so one bundle can feed both tabs.
     */
    private String resultData;

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return DemandDetailSubQuotationFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_demand_sub_quotation;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvQuotationCount = view.findViewById(R.id.tv_quotation_count);
        view.findViewById(R.id.tv_view_quotations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras from this demand.
                startActivity(new Intent(getActivity(), BuyDemandQuoteReceivedActivity.class));
            }
        });
        showData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateNet(Bundle bundle) {
        super.updateNet(bundle);
        // Data is replaced only when the key is present; the count itself is redrawn later by
        // showData.
        if (bundle != null && bundle.getString(DemandDetailSubDetailFragment.FLAG_DEMAND_RESULT_DATA) != null) {
            resultData = bundle.getString(DemandDetailSubDetailFragment.FLAG_DEMAND_RESULT_DATA);
        }
    }

    @Override
    public void updateAfterShow(Bundle bundle) {
        super.updateAfterShow(bundle);
        showData();
    }

    private void showData() {
        if (resultData == null || tvQuotationCount == null) {
            return;
        }
        BuyDemandDetailResultBean resultBean = GsonUtils.fromJsonStringToJsonObject(resultData, BuyDemandDetailResultBean.class);
        if (resultBean != null && resultBean.getData() != null) {
            String num = resultBean.getData().getQuoteNum();
            // A missing quote number shows as "0"; a failed parse or absent data leaves the
            // previous text in place.
            tvQuotationCount.setText(num == null ? "0" : num);
        }
    }
}
