/*
 * Drives the credit main screen: it asks the credit use case whether the user has applied for
 * credit and keeps the answer in creditIsAppliedResultBean. When the answer's code is 1, it fills
 * in the credit amounts and a used/available pie chart. creditStatusOption and the status-panel
 * methods read that stored answer, so they depend on initCreditStatus having succeeded or on the
 * state restored in onCreate. handleCreditOperation reloads the status for operation codes 1 to 5.
 * The stored answer and the last operation message are written to the saved-instance Bundle and
 * read back from it when the screen is recreated.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.CreditMainContract;
import com.ralsavan.country.data.bean.model.CreditIsAppliedResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.domain.usecase.CreditUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.CreditStateActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class CreditMainPresenter extends BasePresenter<CreditMainContract.View> implements CreditMainContract.Presenter {

    private CreditUseCase creditUseCase;
    private ADPUseCase adpUseCase;
    /**
     * Bundle keys under which the two result fields below are saved and restored.
     */
    private static final String TAG_CREDIT_IS_APPLIED = "TAG_CREDIT_IS_APPLIED";
    private static final String TAG_CREDIT_MESSAGE = "TAG_CREDIT_MESSAGE";

    /**
     * Last answer of the applied query. It is null until initCreditStatus succeeds or onCreate
     * restores it, and is read by initCreditActiveStatus, initCreditPendingOrUnapprovalStatus and
     * creditStatusOption.
     */
    public CreditIsAppliedResultBean creditIsAppliedResultBean;
    /**
     * Last message passed to handleCreditOperation; it is stored and saved with the instance
     * state.
     */
    public MessageCreditStatusOptionResult messageCreditStatusOptionResult;

    public CreditMainPresenter(Context context, CreditMainContract.View view) {
        super(context, view);
        creditUseCase = new CreditUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Clears the saved cache file on a thread from the short-task pool, so the file work does not
     * run on the caller's thread.
     */
    public void clearCacheFiles() {
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                ConfigCache.clearCacheSaveFile();
            }
        });
    }

    /**
     * Builds a request for the applied query from the user id and the view's credit id, then runs
     * it through the use case handler.
     */
    public void initCreditStatus() {
        CreditUseCase.RequestValue requestValue = new CreditUseCase.RequestValue();
        requestValue.option = CreditUseCase.RequestValue.OPT_CREDIT_IS_APPLIED;
        requestValue.userId = getUserInfo().getId();
        requestValue.creditId = mView.getCreditId();

        mUseCaseHandler.execute(creditUseCase, requestValue, new UseCase.UseCaseCallback<CreditUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onSuccess(CreditUseCase.ResponseValue response) {
                creditIsAppliedResultBean = response.creditIsAppliedResultBean;
                if(creditIsAppliedResultBean.getCode() == 1){
                    mView.showDataPage();
                    initCreditActiveStatus();
                }else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {
            }
        });

    }

    /**
     * 检查adp状态 初始化 adp加入申请状态
     *  未申请
     */
    private void initADPApplyStatus() {
        // Hides the amounts container and shows the state entry panel, with the warning icon and
        // only the first option button visible.
        mView.getSlCreditMainContentContainer().setVisibility(View.GONE);
        mView.getLlCreditMainStateEntryContainer().setVisibility(View.VISIBLE);

        mView.getIvImage().setImageResource(R.drawable.mycredit_icon_warning);
        mView.getTvCreditStateDesc().setText(R.string.credit_status_adp_not_applied);
        mView.getTvCreditStateOption().setText(R.string.credit_status_adp_not_applied_opt);
        mView.getTvCreditStateOption2().setVisibility(View.GONE);
        mView.getTvCreditStateOption().setVisibility(View.VISIBLE);
    }

    /**
     * 可申请租借状态
     *  credit available to apply
     */
    private void initCreditApplyStatus() {

        // Same layout as the ADP panel, but with the credit-available texts.
        mView.getSlCreditMainContentContainer().setVisibility(View.GONE);
        mView.getLlCreditMainStateEntryContainer().setVisibility(View.VISIBLE);

        mView.getIvImage().setImageResource(R.drawable.mycredit_icon_warning);
        mView.getTvCreditStateDesc().setText(R.string.credit_status_available);
        mView.getTvCreditStateOption().setText(R.string.credit_status_available_opt);
        mView.getTvCreditStateOption2().setVisibility(View.GONE);
        mView.getTvCreditStateOption().setVisibility(View.VISIBLE);

    }

    /**
     * 已申请 待处理 或者 未批准
     *  credit pending
     */
    private void initCreditPendingOrUnapprovalStatus() {

        // The panel text depends on the audit status: -1 shows the pending texts and 0 the
        // unapproved ones, each with only the second option button visible. Any other value
        // changes only the two container visibilities.
        mView.getSlCreditMainContentContainer().setVisibility(View.GONE);
        mView.getLlCreditMainStateEntryContainer().setVisibility(View.VISIBLE);

        // Reads the audit status from the stored answer, which must hold data with a company
        // credit record.
        int creditAuditStatus = creditIsAppliedResultBean.getData().getCompanyCredit().getAuditStatus();
        switch (creditAuditStatus) {
            case -1://审核中
                mView.getIvImage().setImageResource(R.drawable.mycredit_icon_check);
                mView.getTvCreditStateDesc().setText(R.string.credit_status_pending);
                mView.getTvCreditStateOption().setVisibility(View.GONE);
                mView.getTvCreditStateOption2().setVisibility(View.VISIBLE);
                mView.getTvCreditStateOption2().setText(R.string.credit_status_pending_opt);
                break;
            case 0://未批准
                mView.getIvImage().setImageResource(R.drawable.mycredit_icon_fail);
                mView.getTvCreditStateDesc().setText(R.string.credit_status_unapproval);
                mView.getTvCreditStateOption().setVisibility(View.GONE);
                mView.getTvCreditStateOption2().setVisibility(View.VISIBLE);
                mView.getTvCreditStateOption2().setText(R.string.credit_status_unapproval_opt);
                break;
            default:

                break;
        }

    }

    /**
     * 租借已批准 激活状态
     *  credit active
     */
    private void initCreditActiveStatus() {

        //1、first do reset view
        mView.getSlCreditMainContentContainer().setVisibility(View.VISIBLE);
        // The active state is the only panel here that shows the amounts container and hides the
        // state entry panel.
        mView.getLlCreditMainStateEntryContainer().setVisibility(View.GONE);

        CreditIsAppliedResultBean.DataBean data = creditIsAppliedResultBean.getData();
        // Each amount is shown as the country unit, a space, and the number's String.valueOf text
        // passed through StringUtils.numberFormat.
        mView.getTvTotalCredit().setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(data.getCompanyCredit().getCreditAmount())));
        mView.getTvCreditAvailable().setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(data.getCompanyCredit().getAvailableAmount())));
        // Used credit is derived as total minus available. With a total of 10000 and 2500
        // available, 7500 is shown here and drawn as the used slice.
        mView.getTvCreditUsed().setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(data.getCompanyCredit().getCreditAmount() - data.getCompanyCredit().getAvailableAmount())));
        mView.getTv7dayPendingRepayment().setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(data.getPendingNearlySevenDay())));
        mView.getTvAllPendingRepayment().setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(data.getAllPendingRepayment())));

        // The repay button is shown only when a repayment is pending; INVISIBLE rather than GONE
        // keeps its space in the layout.
        if (data.getAllPendingRepayment() > 0) {
            mView.getTvRepaymentNow().setVisibility(View.VISIBLE);
        } else {
            mView.getTvRepaymentNow().setVisibility(View.INVISIBLE);
        }

        mView.getTvRepaymentNow().setBackgroundResource(R.drawable.shape_rectangle_bg_solid_primary_corner2);

        //2、draw pie char graph
        PieChart mChart = mView.getPcCreditPercent();
        // The chart is styled before its data is set, then animated along the Y axis over 1400 ms.
        initPieChart(mChart);
        setData(mChart, (float) data.getCompanyCredit().getAvailableAmount(), (float) (data.getCompanyCredit().getCreditAmount() - data.getCompanyCredit().getAvailableAmount()));
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * 初始化表格 样式
     * @param mChart
     */
    private void initPieChart(PieChart mChart) {

        // Slices keep the raw amounts instead of converting them to percentages.
        mChart.setUsePercentValues(false);
        mChart.setDescription(null);

        mChart.setExtraOffsets(10, 10, 10, 10);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // The hole takes 50 percent of the radius, with a translucent ring out to 54 percent, and
        // drawing starts rotated by -135 degrees.
        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(54f);
        mChart.setRotationAngle(-135);

        // Rotation and tap highlighting are turned off so the chart stays still.
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        // enable / disable legend
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * 填充数据
     * @param mChart
     * @param creditAvailable
     * @param creditUsed
     */
    private void setData(PieChart mChart, float creditAvailable, float creditUsed) {

        ArrayList<PieEntry> yVals1 = new ArrayList<>();

        // Used is added first, so it takes the first color below and Available the second; the
        // colors list must stay in the same order as the entries.
        PieEntry pieEntry1 = new PieEntry(creditUsed, "Used");
        PieEntry pieEntry2 = new PieEntry(creditAvailable, "Available");

        yVals1.add(pieEntry1);
        yVals1.add(pieEntry2);

        PieDataSet dataSet = new PieDataSet(yVals1, "Credit");
        // No gap between slices and no shift when a slice is selected.
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(ResourceUtils.getResources().getColor(R.color.cust_color_used));
        colors.add(ResourceUtils.getResources().getColor(R.color.cust_color_available));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);
        mChart.setHighlightPerTapEnabled(false);

        // hid percent value
        for (IDataSet iDataSet : mChart.getData().getDataSets())
            iDataSet.setDrawValues(false);

        // hid label
        mChart.setDrawEntryLabels(false);

        //disable touch
        mChart.setTouchEnabled(false);
        // Requests a redraw so the new data and settings appear.
        mChart.invalidate();

    }

    @Override
    public void creditStatusOption() {
        // Branches on canApply from the stored answer. 0 opens the ADP main screen and 1 shows a
        // toast. 2 opens the credit state screen when the audit status is -1 or 0. Any other value
        // of either field does nothing.
        int canApply = creditIsAppliedResultBean.getData().getCanApply();

        switch (canApply){
            case 0:
                // Cases 0 and 1 run through postExecuteTask2, while case 2 starts its activity
                // directly.
                postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        //Open ADP activity
                        Intent intent = ADPMainActivity.newStartIntent(mContext);
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 1:
                postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("Apply for credit.");
                    }
                });
                break;
            case 2:
                //audit

                int auditStatus = creditIsAppliedResultBean.getData().getCompanyCredit().getAuditStatus();

                switch (auditStatus){
                    // Pending and failed audits both start the same state activity, with no extra
                    // data added here.
                    case -1:
                        //open Credit Audit details pending
                        mContext.startActivity(CreditStateActivity.newStartIntent(mContext));
                        break;
                    case 0:
                        //open Credit Audit details failed
                        mContext.startActivity(CreditStateActivity.newStartIntent(mContext));
                        break;
                }

                break;
        }


    }

    @Override
    public void handleCreditOperation(MessageCreditStatusOptionResult messageCreditStatusOptionResult) {

        // The message is stored before the branch so it is saved with the instance state.
        this.messageCreditStatusOptionResult = messageCreditStatusOptionResult;

        // Operation codes 1 through 5 all reload the credit status; any other code only stores the
        // message.
        switch (messageCreditStatusOptionResult.opt) {
            case 1:
                initCreditStatus();
                break;
            case 2:
                initCreditStatus();
                break;
            case 3:
                initCreditStatus();
                break;

            case 4:
                initCreditStatus();
                break;

            case 5:
                initCreditStatus();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On recreation, both fields are restored under the same keys used in onSaveInstanceState.
        // On a fresh start the stored answer stays null until initCreditStatus succeeds.
        if(savedInstanceState != null){
            creditIsAppliedResultBean = savedInstanceState.getParcelable(TAG_CREDIT_IS_APPLIED);
            messageCreditStatusOptionResult = savedInstanceState.getParcelable(TAG_CREDIT_MESSAGE);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both fields are saved as Parcelables, so their classes must implement Parcelable; either
        // may still be null at this point.
        outState.putParcelable(TAG_CREDIT_IS_APPLIED,creditIsAppliedResultBean);
        outState.putParcelable(TAG_CREDIT_MESSAGE,messageCreditStatusOptionResult);
    }
}
