/*
 * Fetches the audit status of the logged-in user's company credit application and shows it on the
 * view. queryCreditStatus sends the request through the use-case handler. On a response code of 1,
 * the stored result's audit status selects one of two private fill-in methods. Both of those
 * methods read creditQueryStatusResultBean, so it has to be assigned before they run. The same
 * field is written to and restored from a Bundle across instance-state saves, and the other
 * lifecycle callbacks do nothing.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditStateContract;
import com.ralsavan.country.data.bean.model.CreditQueryStatusResultBean;
import com.ralsavan.country.domain.usecase.CreditUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class CreditStatePresenter extends BasePresenter<CreditStateContract.View>
        implements CreditStateContract.Presenter{

    /**
     * Bundle key used both to save and to restore creditQueryStatusResultBean, so the two calls
     * must keep using the same key.
     */
    private static final String TAG_CREDIT_QUERY_STATUS_RESULT_BEAN = "TAG_CREDIT_QUERY_STATUS_RESULT_BEAN";

    private CreditUseCase creditUseCase = new CreditUseCase();

    /**
     * Holds the latest response bean whatever its code. It is null until a query returns or a
     * saved state is restored.
     */
    public CreditQueryStatusResultBean creditQueryStatusResultBean;

    public CreditStatePresenter(Context context, CreditStateContract.View View) {
        super(context, View);
    }

    @Override
    public void queryCreditStatus() {
        CreditUseCase.RequestValue requestValue = new CreditUseCase.RequestValue();
        requestValue.option = CreditUseCase.RequestValue.OPT_CREDIT_QUERY_STATUS;
        // The user id comes from getUserInfo() in BasePresenter and is read on every call, not
        // cached.
        requestValue.userId = getUserInfo().getId() ;
        mUseCaseHandler.execute(creditUseCase, requestValue, new UseCase.UseCaseCallback<CreditUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The loading page stays up until one of the callbacks replaces it with the data
                // page, server-error page or net-error page.
                mView.showLoadingPage();

            }

            @Override
            public void onSuccess(CreditUseCase.ResponseValue response) {
                // Stored before the code check, so a response with a failing code still replaces
                // the previous bean and is what gets saved later.
                creditQueryStatusResultBean = response.creditQueryStatusResultBean;
                // Only code 1 counts as success. Any other code leads to the failure callback and
                // the server-error page.
                if(creditQueryStatusResultBean.getCode() == 1) {
                    mView.onQueryCreditStatusSuccess();
                    int status = creditQueryStatusResultBean.getData().getCompanyCredit().getAuditStatus();
                    // Only -1 (pending) and 0 (unapproved) fill the fields. Any other status skips
                    // both branches, and the data page is shown with the fields left as they were.
                    switch (status) {
                        case -1:
                            initCreditPending();
                            break;
                        case 0:
                            initCreditUnapproval();
                            break;
                    }
                    mView.showDataPage();
                }else{
                    mView.onQueryCreditStatusFailed();
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.onQueryCreditStatusFailed();
                // Exceptions lead to the net-error page, while a non-1 response code leads to the
                // server-error page.
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {
            }


        });
    }

    /**
     * Fills the view for a pending application. The approval date shows "-", the reason row is
     * hidden and re-apply is disabled.
     */
    private void initCreditPending() {
        String applicant = getUserInfo().getUserName();
        CreditQueryStatusResultBean.DataBean.CompanyCreditBean companyCredit = creditQueryStatusResultBean.getData().getCompanyCredit();
        String applicationTime = companyCredit.getCreateTime();
        String applyApprovalDate = companyCredit.getAuditTime();
        int status = companyCredit.getAuditStatus();

        mView.getmTvApplicant().setText(applicant);
        mView.getmTvApplicationTime().setText(applicationTime);
        mView.getmTvStatus().setText("Pending Approval");
        mView.getmTvStatus().setTextColor(mContext.getResources().getColor(R.color.cust_adp_pending_approval));
        mView.getmTvApplyApprovalDate().setText("-");
        mView.getmLlUnapprovalReason().setVisibility(View.GONE);
        mView.getmTvReApply().setEnabled(false);
    }

    /**
     * Fills the view for an unapproved application. It shows the audit time, makes the reason row
     * and its text visible with the audit remark, and enables re-apply.
     */
    private void initCreditUnapproval() {
        String applicant = getUserInfo().getUserName();
        CreditQueryStatusResultBean.DataBean.CompanyCreditBean companyCredit = creditQueryStatusResultBean.getData().getCompanyCredit();
        String applicationTime = companyCredit.getCreateTime();
        String applyApprovalDate = companyCredit.getAuditTime();
        int status = companyCredit.getAuditStatus();
        String unapprovalReason = companyCredit.getAuditRemark();

        mView.getmTvApplicant().setText(applicant);
        mView.getmTvApplicationTime().setText(applicationTime);
        mView.getmTvStatus().setText("Unapproval");
        mView.getmTvStatus().setTextColor(mContext.getResources().getColor(R.color.cust_adp_unapproval));
        mView.getmTvApplyApprovalDate().setText(applyApprovalDate);
        mView.getmLlUnapprovalReason().setVisibility(View.VISIBLE);
        mView.getmTvUnapprovalReason().setVisibility(View.VISIBLE);
        mView.getmTvUnapprovalReason().setText(unapprovalReason);
        mView.getmTvReApply().setEnabled(true);
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a first launch the Bundle is null, so the field stays unset until queryCreditStatus
        // returns.
        if (savedInstanceState != null) {
            creditQueryStatusResultBean = savedInstanceState.getParcelable(TAG_CREDIT_QUERY_STATUS_RESULT_BEAN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The value can be null when no query has returned yet. putParcelable requires the bean
        // type to be Parcelable.
        outState.putParcelable(TAG_CREDIT_QUERY_STATUS_RESULT_BEAN, creditQueryStatusResultBean);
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

}
