/*
 * Describes an industry-category picker. The presenter fetches industry data and transforms it
 * into parent items with child categories. It keeps a set of selected categories, which the view
 * changes through add and remove calls as children are checked. The presenter can also send the
 * selected result and receives the screen's lifecycle calls.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.ExpandableIndustryRecyclerAdapter;
import com.ralsavan.country.presenter.IndustryPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between IndustryActivity (the view) and IndustryPresenter (the presenter).
 */
public class IndustryContract {

    public interface View extends IBaseView<IndustryPresenter>, com.ralsavan.country.presentation.adapter.ExpandableIndustryRecyclerAdapter.OnChildItemCheckListener {

        void onTitleBack();

        void onGetIndustryDataSucceeded(List<IndustryCategoryParentListItemBean> industryList);

        void notifyExpandableListData();

        ExpandableIndustryRecyclerAdapter getmExIndustryAdapter();

        void initIndustryListData(List<IndustryCategoryParentListItemBean> uiIndustryList);

        void onGetIndustryDataFailed(Exception e);

        void onDone();

        /**
         * Supplies the group position, the child bean and its checked state, which is enough for
         * the presenter to call addSelectedItem or removeSelectedItem.
         */
        void onChildItemChecked(int groupPosition, IndustryCategoryBean m, boolean isChecked);
    }

    public interface Presenter extends IBasePresenter<View> {

        void getIndustryData();

        void transformIndustryData();

        void sendSelectedIndustryResult();

        void addSelectedItem(IndustryCategoryBean item);

        void removeSelectedItem(IndustryCategoryBean item);

        IndustryCategoryParentListItemBean getParentItemById(long pid);

        void initSelectedItems(ArrayList<IndustryCategoryBean> selectedItems);

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();
    }
}
