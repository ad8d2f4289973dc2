/*
 * Converts JSON strings given to the buy-demand sub-detail screen into beans. getParsedResultBean
 * parses the whole detail with Gson, and parseAttachmentListData parses the attachment list with
 * FastJson. Neither touches the network or the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BuyDemandSubDetailContract;
import com.ralsavan.country.data.bean.model.FileAttachmentBean;
import com.ralsavan.country.data.bean.model.ParseSingleBuyDemandDetailBean;
import com.ralsavan.country.domain.SocialMainUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailSubDetailPresenter extends BasePresenter<BuyDemandSubDetailContract.View>
        implements BuyDemandSubDetailContract.Presenter{

    SocialMainUseCase socialMainUseCase = new SocialMainUseCase();

    public DemandDetailSubDetailPresenter(Context context, BuyDemandSubDetailContract.View View) {
        super(context, View);
    }

    /**
     * There is no error handling here, so what malformed input does depends on GsonUtils.
     */
    public ParseSingleBuyDemandDetailBean getParsedResultBean(String strResultData) {
        ParseSingleBuyDemandDetailBean parseSingleBuyDemandDetailBean = GsonUtils.fromJsonStringToJsonObject(strResultData, ParseSingleBuyDemandDetailBean.class);
        return parseSingleBuyDemandDetailBean;
    }

    @Override
    public List<FileAttachmentBean> parseAttachmentListData(String strAttachmentData) {
        // Starts as an empty list, so a parse exception returns an empty list instead of null.
        List list = new ArrayList();
        try {
            list = FastJsonUtils.getListBean(strAttachmentData, FileAttachmentBean.class);
        } catch (Exception e) {
            // Parse errors are logged and swallowed, so a caller cannot tell bad input from a
            // demand with no attachments.
            LoggerUtils.d("DemandDetailSub", "===> parseResultData execption : "+e.getMessage());
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void start() {

    }
}
