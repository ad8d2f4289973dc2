/*
 * Builds a two-level industry list from the ParseIndustryResultDataBean that IndustryUseCase
 * returns: executeUsecase reads the bean from the request, makes one parent entry per top-level
 * industry, fills it with the industries pointing at it, and hands the list to the use-case
 * callback. Each run calls exactly one of onError or onSuccess.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.data.bean.model.ParseIndustryResultDataBean;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the flat industry list from the server into the expandable list the industry screens
 * show: one parent item for each first-level industry (parentId 0), holding its sub-industries,
 * with nothing selected yet.
 */
public class IndustryCategoryResultTranformUseCase extends UseCase<IndustryCategoryResultTranformUseCase.RequestValue, IndustryCategoryResultTranformUseCase.ResponseValue> {

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        ParseIndustryResultDataBean resultDataBean = requestValue.parseIndustryResultDataBean;
        // A null bean or null list is an error and returns before any response is built; an empty
        // list is not, and succeeds with an empty parent list.
        if (resultDataBean == null || resultDataBean.getDataList() == null) {
            getUseCaseCallback().onError(new Exception("no industry data."));
            return;
        }
        List<IndustryCategoryBean> all = resultDataBean.getDataList();
        ArrayList<IndustryCategoryParentListItemBean> parents = new ArrayList<>();
        // Each top-level entry rescans the whole list for its children, so the work grows with the
        // square of the list size, and parents and children keep the input order. Example: ids 1
        // (parent 0), 2 (parent 1), 3 (parent 0) give parent 1 with [2] and parent 3 with [].
        for (IndustryCategoryBean category : all) {
            // An entry whose parent is itself a child is attached to no parent, so only two levels
            // appear.
            if (category.getParentId() != 0) {
                continue;
            }
            List<IndustryCategoryBean> children = new ArrayList<>();
            for (IndustryCategoryBean child : all) {
                if (child.getParentId() == category.getId()) {
                    children.add(child);
                }
            }
            IndustryCategoryParentListItemBean parent = new IndustryCategoryParentListItemBean();
            parent.setId(category.getId());
            parent.setIndustryCategoryBean(category);
            parent.setChildItemList(children);
            parent.setSelectedCount(0);
            parents.add(parent);
        }
        ResponseValue responseValue = new ResponseValue();
        responseValue.industryCategoryParentListItemBeanArrayList = parents;
        getUseCaseCallback().onSuccess(responseValue);
    }

    public static class RequestValue extends UseCase.RequestValue {
        public ParseIndustryResultDataBean parseIndustryResultDataBean;
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        public ArrayList<IndustryCategoryParentListItemBean> industryCategoryParentListItemBeanArrayList;
    }
}
