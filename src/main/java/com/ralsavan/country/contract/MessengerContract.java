/*
 * Declares a customer-service list screen: the presenter's getCustomerServiceList fetches the
 * list, and the view receives it in customerServiceListSuccessfully.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

import java.util.List;

public class MessengerContract {

    /**
     * Here Presenter resolves to the nested MessengerContract.Presenter.
     */
    public interface View extends IBaseView<Presenter>{
        void customerServiceListSuccessfully(List<CustomerServiceListModel.CustomerServiceModel> customerServices);

    }


    public interface Presenter extends IBasePresenter<MessengerContract.View>{

        void getCustomerServiceList();


    }
}
