/*
 * Both public methods fill a fresh RequestValue for the one shared use case, choose an option
 * constant and run it through mUseCaseHandler from BasePresenter. The loading dialog is shown
 * before the request and dismissed on post-execute, success and error alike, so it ends hidden
 * whichever callbacks fire. On success the view is updated only when the bean that method expects
 * is non-null; otherwise the screen stays as it was. Errors go to a toast, not to the view. The
 * two calls share no state and can be made in any order.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AddRalsavanEnterContactContract;
import com.ralsavan.country.domain.usecase.AddRalsavanEnterContactUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

/**
 * Presenter for entering a buyer contact for a bill. It checks whether a phone number already has
 * an account and, when it has none, registers one with the names typed in.
 */
public class AddRalsavanEnterContactPresenter extends BasePresenter<AddRalsavanEnterContactContract.View> implements AddRalsavanEnterContactContract.Presenter {

    /**
     * Created once in the constructor and reused by both requests. Each call builds its own
     * RequestValue, so no request fields carry over from one call to the next.
     */
    private AddRalsavanEnterContactUseCase useCase;

    public AddRalsavanEnterContactPresenter(Context context, AddRalsavanEnterContactContract.View view) {
        super(context, view);
        useCase = new AddRalsavanEnterContactUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Looks the account up by the phone number; the view shows what the server found.
     */
    public void getAccountDataByAccount(String account) {
        AddRalsavanEnterContactUseCase.RequestValue requestValue = new AddRalsavanEnterContactUseCase.RequestValue();
        // The option tells the shared use case which request to run. Only account is filled for
        // this lookup; the mobile and name fields stay unset.
        requestValue.option = AddRalsavanEnterContactUseCase.OPT_GET_CONTACT_ENTER_DETAIL_INFOS;
        requestValue.account = account;
        mUseCaseHandler.execute(useCase, requestValue, new UseCase.UseCaseCallback<AddRalsavanEnterContactUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AddRalsavanEnterContactUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // A success with no check bean leaves the screen unchanged and shows no message.
                if (response.billEnterCheckBean != null) {
                    mView.updateView(response.billEnterCheckBean);
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // A null exception falls back to a fixed text, so the toast is never given a null
                // message.
                ToastUtils.show(e == null ? "Network error." : e.getMessage());
            }
        });
    }

    /**
     * Registers a new account for the phone number with the given first and last name.
     */
    public void getRegisterAccount(String mobile, String firstName, String lastName) {
        AddRalsavanEnterContactUseCase.RequestValue requestValue = new AddRalsavanEnterContactUseCase.RequestValue();
        // This option selects the registration path, which sends mobile and both names. Account is
        // left unset.
        requestValue.option = AddRalsavanEnterContactUseCase.OPT_GET_SHOP_CART_INFOS;
        requestValue.mobile = mobile;
        requestValue.firstName = firstName;
        requestValue.lastName = lastName;
        mUseCaseHandler.execute(useCase, requestValue, new UseCase.UseCaseCallback<AddRalsavanEnterContactUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AddRalsavanEnterContactUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // As with the lookup, only a non-null billRegisterBean reaches updateViewRegister.
                if (response.billRegisterBean != null) {
                    mView.updateViewRegister(response.billRegisterBean);
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                ToastUtils.show(e == null ? "Network error." : e.getMessage());
            }
        });
    }
}
