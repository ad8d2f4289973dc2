/*
 * Loads the detail of one buy demand and lets its owner cancel or delete it. getResultData(int)
 * runs the detail request through the use-case handler. On code 1 it keeps the bean and hands it
 * to the view both as an object and as Gson JSON, including a Bundle for the sub-detail fragment.
 * getResultData() later re-serialises that kept bean. Cancel and delete share postBuyLead, which
 * posts directly through OkHttpCore rather than a use case and reports a single boolean back to
 * the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.BuyDemandDetailMainContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class DemandDetailPresenter extends BasePresenter<BuyDemandDetailMainContract.View>
        implements BuyDemandDetailMainContract.Presenter{

    private static final String TAG = "DemandDetailPresenter";
    SocialCommitUseCase socialCommitUseCase = new SocialCommitUseCase();

    public static final int REQUEST_MODE_CANCEL = 10001;
    public static final int REQUEST_MODE_DELETE = 10002;

    /**
     * Last detail bean with code 1. It is null until the first successful load, and a later failed
     * load leaves the previous bean in place.
     */
    private BuyDemandDetailResultBean demandDetailResultBean;

    private int demandID;


    public DemandDetailPresenter(Context context, BuyDemandDetailMainContract.View View) {
        super(context, View);
    }

    @Override
    public void getResultData(int demandID) {
        // Closes any dialog still open from an earlier request; onPreExecute shows the dialog
        // again when this request starts.
        dimissLoadingDialog();
        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.demandId = demandID;
        requestValue.option = SocialCommitUseCase.OPT_GET_BUY_DEMAND_DETAIL;
        mUseCaseHandler.execute(socialCommitUseCase, requestValue, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                // A null bean or a code other than 1 updates nothing and shows no toast; only
                // exceptions reach onError.
                if(response.buyDemandDetailResultBean!=null && response.buyDemandDetailResultBean.getCode()==1){
                    demandDetailResultBean = response.buyDemandDetailResultBean;
                    mView.setResultData(GsonUtils.toJsonString(demandDetailResultBean));
                    mView.updateView(demandDetailResultBean);
                    mView.initOption(demandDetailResultBean);
                    Bundle bundle = new Bundle();
                    // The fragment receives the data as a JSON string under "demand_result_data",
                    // and that is the key it has to read.
                    bundle.putString("demand_result_data", GsonUtils.toJsonString(demandDetailResultBean));
                    mView.initDetailSubDetailFragmentView(bundle);
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                Log.e("请求失败", String.valueOf(e.getMessage()));
                ToastUtils.show("Error!");
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    @Override
    public String getResultData() {
        // Returns null before any successful load. Otherwise it builds a new JSON string on each
        // call from the stored bean.
        return demandDetailResultBean == null? null: GsonUtils.toJsonString(demandDetailResultBean);
    }

    @Override
    public void cancelBuyLead(int demandID) {
        // Passing true makes postBuyLead add status 4 and report through toCancelResult.
        postBuyLead(InterfaceConstants.ToAfricaApiNames.BUY_DEMAND_CANCEL, demandID, true);
    }

    @Override
    public void deleteBuyLead(int demandID) {
        // Passing false sends only id and userId and reports through toDeleteResult.
        postBuyLead(InterfaceConstants.ToAfricaApiNames.BUY_DEMAND_DELETE, demandID, false);
    }

    /**
     * Cancel sets the lead's status to 4 (cancelled); delete removes it. The view is told the
     * outcome through toCancelResult or toDeleteResult.
     */
    private void postBuyLead(String method, int demandID, final boolean cancel) {
        // The shared core is reset before the URL, API method and body fields are set for this
        // request.
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);
        httpCore.setMethod(method);
        // The body always holds the demand id and the current user's id; only a cancel adds a
        // status.
        httpCore.putBody("id", demandID);
        httpCore.putBody("userId", getUserInfo().getId());
        if (cancel) {
            httpCore.putBody("status", 4);
        }
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                // Converts the raw response text into a BaseResultBean with Gson.
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean resultBean) {
                // A bean counts as done only when it is non-null with code 1. For example, code 0
                // reports false to the view.
                boolean done = resultBean != null && resultBean.getCode() == 1;
                if (cancel) {
                    mView.toCancelResult(done);
                } else {
                    mView.toDeleteResult(done);
                }
            }

            // Transport failures report false through the same view callback that a success would
            // use for this request type.
            @Override
            public void onUIFailure(String failureString, IOException e) {
                if (cancel) {
                    mView.toCancelResult(false);
                } else {
                    mView.toDeleteResult(false);
                }
            }
        });
    }


    @Override
    public void start() {

    }
}
