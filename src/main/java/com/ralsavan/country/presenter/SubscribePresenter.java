/*
 * Runs the subscription overview screen: it asks whether the current user holds an active
 * subscription and, if so, loads that subscription and fills the view. subscribeCheck stores the
 * check result and, only for an active subscriber, chains into getSubscribInfo, which loads
 * details by the checked subscription id. The view is then told to initialise, and
 * initSubscriptionCategories and initSubscriptionOthers read the stored detail bean. Both result
 * beans and the subscribed flag are written to the Bundle and restored in onCreate, so they
 * survive recreation of the screen.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.contract.SubscribeContract;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.domain.usecase.SubscribeUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.presentation.adapter.SubscribeCategoryAdapter;

import java.util.Arrays;
import java.util.List;

public class SubscribePresenter extends BasePresenter<SubscribeContract.View> implements SubscribeContract.Presenter {

    private SubscribeUseCase subscribeUseCase = new SubscribeUseCase();

    /**
     * Set by subscribeCheck; getSubscribInfo reads its subscription id, so a check must succeed
     * first.
     */
    public SubscribeCkeckResultBean checkResultBean;
    /**
     * Set by getSubscribInfo and read by both init methods, which assume it is non-null.
     */
    public SubscribeViewResultBean2 viewResultBean;

    /**
     * Only ever set to true, when the check finds an active subscription; nothing here resets it
     * to false.
     */
    public boolean isSubscribe; // 是否订阅过

    private static final String TAG_SUB_CHECK_RESULT = "TAG_SUB_CHECK_RESULT";
    private static final String TAG_SUB_VIEW_RESULT = "TAG_SUB_VIEW_RESULT";
    private static final String TAG_SUB_IS_SUBSCRIBED = "TAG_SUB_IS_SUBSCRIBED";

    public SubscribePresenter(Context context, SubscribeContract.View view) {
        super(context, view);
    }

    @Override
    public void subscribeCheck() {
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.userId = getUserInfo().getId();
        requestValue.cartType = 2;
        requestValue.option = SubscribeUseCase.OPT_SUB_CHECK;

        mUseCaseHandler.execute(subscribeUseCase, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {
                checkResultBean = response.ckeckResultBean;
                // Code 1 means the server handled the check. Any other code shows the server error
                // page, while an exception shows the network error page instead.
                if (checkResultBean.getCode() == 1) {
                    int isSubscribe = checkResultBean.getIsSubscribe();
                    int status = checkResultBean.getStatus();
                    // Both values must be 1. For example, isSubscribe 1 with status 0 is treated
                    // as no subscription.
                    if (isSubscribe == 1 && status == 1) {
                        // 有效的订阅者
                        SubscribePresenter.this.isSubscribe = true;
                        // Chains the detail request, which shows its own loading dialog.
                        getSubscribInfo();
                        SubscribePresenter.this.isSubscribe = true;
                    } else {
                        mView.initWithNoSubscription();
                    }
                } else {
                    //服务器错误
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception exception) {
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public void getSubscribInfo() {
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        // Throws if checkResultBean is still null, because it is not checked here.
        requestValue.id = checkResultBean.getSubscribeId();
        requestValue.option = SubscribeUseCase.OPT_SUB_VIEW;

        mUseCaseHandler.execute(subscribeUseCase, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {
                // The bean is stored before its code is checked, so a failed response still
                // replaces the earlier one.
                viewResultBean = response.viewResultBean;
                if (response.viewResultBean.getCode() == 1) {
                    mView.initWithSubscription();
                } else {
                    //服务器错误
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception exception) {
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public void toOtherEdit() {

    }

    @Override
    public void toCategoryEdit() {

    }

    @Override
    public void initSubscriptionCategories() {
        RecyclerView rvSelectedCategories = mView.getRvSelectedCategories();
        // Empty category names leave the list untouched. Otherwise "Food,Tea" becomes two rows,
        // held in the fixed-size list returned by Arrays.asList.
        if (!TextUtils.isEmpty(viewResultBean.getData().getCategoryNames())) {
            String categoryNamesStr = viewResultBean.getData().getCategoryNames();
            List<String> categoryNames = Arrays.asList(categoryNamesStr.split(","));
            SubscribeCategoryAdapter adapter = new SubscribeCategoryAdapter(categoryNames);
            // The view is cast to Context, so it must itself be a Context, such as an Activity;
            // any other view would throw a ClassCastException.
            rvSelectedCategories.setLayoutManager(new LinearLayoutManager(((Context) mView)));
            rvSelectedCategories.setAdapter(adapter);
        }
    }

    @Override
    public void initSubscriptionOthers() {
        String keywords = viewResultBean.getData().getKeywords();
        if (!TextUtils.isEmpty(keywords)) {
            mView.getTvKeyword().setText(keywords);
        }

        String email = viewResultBean.getData().getEmail();
        if (!TextUtils.isEmpty(email)) {
            mView.getTvEamil().setText(email);
        }

        int cycle = viewResultBean.getData().getCycle();
        TextView tvDeliveryFrequency = mView.getTvDeliveryFrequency();
        // Same mapping as the edit screen: 1, 2 and 3 give text labels, and any other value shows
        // "-".
        switch (cycle) {
            case 1: {
                tvDeliveryFrequency.setText("Every day");
                break;
            }
            case 2: {
                tvDeliveryFrequency.setText("Once a week");
                break;
            }
            case 3: {
                tvDeliveryFrequency.setText("Twice a week");
                break;
            }
            default: {
                tvDeliveryFrequency.setText("-");
                break;
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on first creation, so the fields keep their defaults until
        // subscribeCheck fills them.
        if (savedInstanceState != null) {
            checkResultBean = savedInstanceState.getParcelable(TAG_SUB_CHECK_RESULT);
            viewResultBean = savedInstanceState.getParcelable(TAG_SUB_VIEW_RESULT);
            isSubscribe = savedInstanceState.getBoolean(TAG_SUB_IS_SUBSCRIBED);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null beans are stored too; when they are restored they come back as null, the same as
        // before.
        outState.putParcelable(TAG_SUB_CHECK_RESULT, checkResultBean);
        outState.putParcelable(TAG_SUB_VIEW_RESULT, viewResultBean);
        outState.putBoolean(TAG_SUB_IS_SUBSCRIBED, isSubscribe);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
