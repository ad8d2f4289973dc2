/*
 * Pairs a demand sub-detail fragment with a presenter whose one declared method turns an
 * attachment String into a list of FileAttachmentBean. The View declares no methods beyond
 * IBaseView.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.FileAttachmentBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.DemandDetailSubDetailPresenter;
import java.util.List;

/**
 * MVP contract between DemandDetailSubDetailFragment (the view) and DemandDetailSubDetailPresenter (the presenter).
 */
public class BuyDemandSubDetailContract {

    public interface View extends IBaseView<DemandDetailSubDetailPresenter> {
    }

    public interface Presenter extends IBasePresenter<View> {

        List<FileAttachmentBean> parseAttachmentListData(String strAttachmentData);
    }
}
