/*
 * Declares the first step of phone registration. View supplies country, phone and member-ID input,
 * enables or disables Next, and shows register-origin and activity popups and states. It receives
 * outcomes for member-ID checks, the account query and registration. Presenter fetches origin and
 * activity info, checks inputs, validates the member ID, queries and registers the account, and
 * saves data to RegisterActivity.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.data.bean.model.message.MessageRegisterOrigin;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presenter.RegisterByPhoneStepOnePresenter;
import io.reactivex.Observable;

/**
 * MVP contract between RegisterByPhoneStepOneFragment (the view) and RegisterByPhoneStepOnePresenter (the presenter).
 */
public class RegisterByPhoneStepOneContract {

    public interface View extends IBaseView<RegisterByPhoneStepOnePresenter> {

        /**
         * Nested here, View shadows android.view.View, so click handlers name android.view.View in
         * full.
         */
        void onSelectCountry(android.view.View view);

        void onSelectCountryInfo(CountryRegionBean countryRegionBean, int requestCode);

        String getPhonePrefix();

        String getCountryCode();

        String getFullPhoneNumber();

        String getUsername();

        void disableNext();

        void enableNext();

        void onNavigationClicked(android.view.View view);

        void checkMemberIDValidSuccess(String memberID);

        /**
         * Returns the concrete RegisterActivity rather than a general type, tying this view to
         * that activity class.
         */
        RegisterActivity toActivity();

        void checkMemberIDValidFailed();

        /**
         * Failure callbacks differ in type. Account query and registration failures carry an
         * Exception, origin and activity failures a Throwable, and the member-ID failure nothing.
         */
        void registerQueryAccountSuccessed(UserQueryBeen userQueryBeen);

        void registerQueryAccountFailed(Exception e);

        void registerUserAccountSuccessed(SendSmsResultBeen sendSmsResultBeen);

        void registerUserAccountFailed(Exception e);

        void onDefaultSelected();

        void onFriendInvitionSelected();

        void dismissRegisterOriginPopup();

        void getRegisterActivitySuccess(UserActivityInfoResultBean userActivityInfoResultBean);

        void getRegisterActivityFailed(Throwable throwable);

        void dismissRegisterActivityPopup();

        void getRegisterOriginInfoSuccess(UserRegisterInfoOriginResultBean userRegisterInfoOriginResultBean);

        void getRegisterOriginInfoError(Throwable throwable);

        void hideAllRegisterOriginState();

        void showNormalState();

        void showFriendInvitedState();

        void showActivityState();

        void resetRegisterStateInfo();

        EditText getEtMemberId();

        int getRecommendedType();

        int getSelectedState();

        EditText getEtRecommendCode();

        void onNextClicked();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Origin and activity info each come in two forms. One returns an Observable for the
         * caller to subscribe to. The form ending in 2 returns nothing, so its result can only
         * show through side effects such as the View's success and error callbacks.
         */
        Observable<UserRegisterInfoOriginResultBean> getRegisterOriginInfo();

        void getRegisterOriginInfo2();

        Observable<UserActivityInfoResultBean> getRegisterActivityInfo();

        void getRegisterActivityInfo2();

        void checkStateForNext();

        void updateRegisterOriginStateInfo(MessageRegisterOrigin messageRegisterOrigin);

        boolean isMemberIDInputNeeded();

        boolean checkMemberIDInputed();

        boolean checkInputVaildation();

        void checkMemberValid();

        void saveRegisterDataToActivity();

        void queryRegisterAccount(String phoneNumber);

        void registerUserAccount(String phoneNumber);
    }
}
