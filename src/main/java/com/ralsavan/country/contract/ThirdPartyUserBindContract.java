/*
 * Pairs the third-party account binding screen with its presenter. The presenter fetches the bind
 * list, binds by app id and unbinds a given record, and each of these calls has a matching success
 * callback on the view. No failure callbacks are declared here.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ThirdPartyUserBindPresenter;

import java.util.ArrayList;

public class ThirdPartyUserBindContract {

    public interface Presenter extends IBasePresenter<View>{

        void bind(String appId);

        void unBind(UserBindBean userBind);

        void getBindInfo();
    }

    public interface View extends IBaseView<ThirdPartyUserBindPresenter> {
        void getBindInfoSuccess(ArrayList<UserBindBean> userBindList);

        void bindSuccess(UserBindBean userBind);

        void unBindSuccess(UserBindBean userBind);
    }
}
