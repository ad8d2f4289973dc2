/*
 * Shows the details of one buying demand in six text views. updateNet only stores the demand JSON,
 * and showData does the drawing. showData is called once from initView and again from
 * updateAfterShow, so the text appears whether the data or the views come first. Each call parses
 * the stored string with GsonUtils and fills the views, with join merging value parts such as
 * quantity and unit into one string.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BuyDemandSubDetailContract;
import com.ralsavan.country.data.bean.model.BuyDemandDetailDataBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.presenter.DemandDetailSubDetailPresenter;

/**
 * "Details" tab of a buying demand: product, specification, quantity, expected price, shipping and
 * payment terms. The demand arrives as JSON under "demand_result_data" through updateNet.
 */
public class DemandDetailSubDetailFragment extends BaseFragment<DemandDetailSubDetailPresenter> implements BuyDemandSubDetailContract.View {

    public static final String FLAG_DEMAND_RESULT_DATA = "demand_result_data";

    private TextView tvProductName;
    private TextView tvSpecifications;
    private TextView tvOrderQuantity;
    private TextView tvExpectedPrice;
    private TextView tvShipTerms;
    private TextView tvPaymentTerms;
    /**
     * Raw JSON of the last demand received; it is parsed again on every render, not kept as an
     * object.
     */
    private String resultData;

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return DemandDetailSubDetailFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_demand_sub_detail;
    }

    @Override
    public void initPresenter(DemandDetailSubDetailPresenter presenter) {
        mPresenter = new DemandDetailSubDetailPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvSpecifications = view.findViewById(R.id.tv_specifications);
        tvOrderQuantity = view.findViewById(R.id.tv_order_quantity);
        tvExpectedPrice = view.findViewById(R.id.tv_expected_price);
        tvShipTerms = view.findViewById(R.id.tv_ship_terms);
        tvPaymentTerms = view.findViewById(R.id.tv_payment_terms);
        showData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateNet(Bundle bundle) {
        super.updateNet(bundle);
        // A bundle without the key keeps the earlier data. Nothing is redrawn here; the next
        // updateAfterShow does that.
        if (bundle != null && bundle.getString(FLAG_DEMAND_RESULT_DATA) != null) {
            resultData = bundle.getString(FLAG_DEMAND_RESULT_DATA);
        }
    }

    @Override
    public void updateAfterShow(Bundle bundle) {
        super.updateAfterShow(bundle);
        showData();
    }

    private void showData() {
        // tvProductName stands for all six views, which initView assigns together; before that, or
        // before any data has arrived, there is nothing to fill.
        if (resultData == null || tvProductName == null) {
            return;
        }
        BuyDemandDetailResultBean resultBean = GsonUtils.fromJsonStringToJsonObject(resultData, BuyDemandDetailResultBean.class);
        // Unparsable JSON or a result without data leaves the views showing whatever they held
        // before.
        if (resultBean == null || resultBean.getData() == null) {
            return;
        }
        BuyDemandDetailDataBean data = resultBean.getData();
        tvProductName.setText(data.getProductName());
        tvSpecifications.setText(data.getSpecifications());
        tvOrderQuantity.setText(join(data.getOrderQuantity(), data.getOrderQuantityUnit()));
        tvExpectedPrice.setText(join(data.getExpectedCurrencyUnit(), data.getExpectedPrice()));
        // The nested join puts the ship terms type before currency and price, e.g. FOB, USD and
        // 12.5 give "FOB USD 12.5".
        tvShipTerms.setText(join(data.getShipTermsType(), join(data.getShipTermsCurrencyUnit(), data.getShipTermsPrice())));
        tvPaymentTerms.setText(data.getPaymentTerms());
    }

    /**
     * Joins two parts with one space and drops a null or empty part: ("100", "kg") gives "100 kg",
     * (null, "kg") gives "kg", ("100", "") gives "100", and two nulls give an empty string, never
     * null.
     */
    private static String join(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b == null ? "" : b;
        }
        return b == null || b.isEmpty() ? a : a + " " + b;
    }
}
