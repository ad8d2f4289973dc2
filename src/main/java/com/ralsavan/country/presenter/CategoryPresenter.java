/*
 * Loads the category tree for the category page one level at a time and hands each level to the
 * view's popups. start fetches the root level through CategoryInfoUseCase on mUseCaseHandler, and
 * its answer fills the first popup. A tap in a popup calls getCategoryInfoOther, which posts the
 * parent id straight through OkHttpCore and sends the children to the second or third popup
 * according to level. In both paths the error callbacks do nothing, so a failed load leaves the
 * popups as they were.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.CategoryContact;
import com.ralsavan.country.data.bean.model.CategoryOtherBean;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.ParseMultiCategoryBean;
import com.ralsavan.country.domain.usecase.CategoryInfoUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the category page and its popups: the first popup lists the top categories, the
 * second and third list the children of the category tapped in the popup before.
 */
public class CategoryPresenter extends BasePresenter<CategoryContact.View> implements CategoryContact.Presenter {

    /**
     * Created once in the constructor and reused for every root-level load.
     */
    private CategoryInfoUseCase categoryInfoUseCase;

    public CategoryPresenter(Context context, CategoryContact.View view) {
        super(context, view);
        categoryInfoUseCase = new CategoryInfoUseCase();
    }

    @Override
    public void start() {
        // The first popup is filled as soon as the presenter starts; the deeper popups load only
        // on a tap.
        getCategoryInfo();
    }

    /**
     * Loads the top-level categories into the first popup.
     */
    @Override
    public void getCategoryInfo() {
        CategoryInfoUseCase.RequestValue requestValue = new CategoryInfoUseCase.RequestValue();
        requestValue.option = CategoryInfoUseCase.OPT_GET_CATEGORY_PRODUCT_INFOS_COMMON;
        // The root request sends parentId 0; deeper levels go through getCategoryInfoOther with a
        // real category id instead.
        requestValue.parentId = 0;
        mUseCaseHandler.execute(categoryInfoUseCase, requestValue, new UseCase.UseCaseCallback<CategoryInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(CategoryInfoUseCase.ResponseValue response) {
                ParseMultiCategoryBean bean = response.demandCategoryBean;
                // Only an answer with code 1 and a non-null list reaches the view; any other
                // answer leaves the first popup unchanged. The rows are copied into a new
                // ArrayList, so the view holds its own list rather than the bean's.
                if (bean != null && bean.getCode() == 1 && bean.getDataList() != null) {
                    mView.updatePopupOneData(new ArrayList<DemandCategoryBean>(bean.getDataList()));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Loads the children of parentId (/category/getAllChildren). Level 1 fills the second popup,
     * level 2 the third.
     */
    @Override
    public void getCategoryInfoOther(int parentId, final int level) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        // reset is called before the URL, method and body are set, so it cannot wipe them for this
        // request.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.CATEGORY_CHILDREN_LISTALL);
        httpCore.putBody("parentId", parentId);

        httpCore.doPost(new RequestCallback<List<CategoryOtherBean>>(new SingleResultParser<List<CategoryOtherBean>>() {
            @Override
            public List<CategoryOtherBean> parseResult(String resultData) throws Exception {
                JSONObject jsonObject = JSON.parseObject(resultData);
                // A body that is not an object, or one with no dataList, yields an empty list
                // rather than null, so onUISuccess always gets a list; for example {"dataList":[]}
                // and {} both give zero rows.
                JSONArray dataList = jsonObject == null ? null : jsonObject.getJSONArray("dataList");
                if (dataList == null) {
                    return new ArrayList<>();
                }
                return JSON.parseArray(dataList.toJSONString(), CategoryOtherBean.class);
            }
        }) {
            @Override
            public void onUISuccess(List<CategoryOtherBean> list) {
                // The final level decides the popup: 1 fills the second, 2 the third, and any
                // other value is dropped. An empty list is still passed on, which empties that
                // popup.
                if (level == 1) {
                    mView.updatePopupTwoData(list);
                } else if (level == 2) {
                    mView.updatePopupThirdData(list);
                }
            }

            @Override
            public void onUIFailure(String tags, IOException e) {

            }
        });
    }
}
