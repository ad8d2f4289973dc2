package com.ralsavan.country.presentation.fragment.adapter;

import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the category picker: 0 first-level categories (or the subscription being edited), 1 the
 * sub-categories of the chosen category with the current selection.
 */
public class CategoryFragmentAdapter implements FragmentNavigatorAdapter {

    private String[] TAGS = {"CategoryFragmentAdapter_0", "CategoryFragmentAdapter_1"};

    private SubscribeViewResultBean2 subscribeInfoBean;
    private DemandCategoryBean catBean;
    private ArrayList<DemandCategoryBean> selectedList = new ArrayList<>();

    /**
     * The subscription being edited; the first page opens with its categories.
     */
    public void initEditSubscribeInfoData(SubscribeViewResultBean2 subscribeInfoBean) {
        this.subscribeInfoBean = subscribeInfoBean;
    }

    /**
     * The category whose sub-categories page 1 shows, and the categories chosen so far.
     */
    public void updateSubCategoryParameter(DemandCategoryBean catBean, List<DemandCategoryBean> categorySelectedList) {
        this.catBean = catBean;
        this.selectedList = categorySelectedList == null ? new ArrayList<DemandCategoryBean>() : new ArrayList<>(categorySelectedList);
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return subscribeInfoBean != null ? CategorySelectMainFragment.newInstance(subscribeInfoBean) : CategorySelectMainFragment.newInstance();
            case 1:
                return CategorySelectSubFragment.newInstance(catBean == null ? 0 : catBean.getId(), catBean == null ? "" : catBean.getCategoryNameEn(), selectedList);
        }
        return null;
    }

    @Override
    public String getTag(int position) {
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
