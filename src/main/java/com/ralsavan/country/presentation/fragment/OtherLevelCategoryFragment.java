/*
 * Shows the second- and third-level categories under one parent id. Each second-level entry
 * becomes a bold header TextView followed by a three-column GridView of its children, and tapping
 * a child opens GoodListV2Activity for that child. newInstance puts parentId into the arguments,
 * and initPresenter reads it back and creates the presenter. initData then asks the presenter for
 * the category data and the top advert image, and the presenter answers through
 * updateSecondThirdLevel and showAdvertImage. Views are bound in onCreateView and released in
 * onDestroyView, and the state-page callbacks do nothing.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CategoryFragmentContract;
import com.ralsavan.country.data.bean.model.CategoryOtherLevelModel;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presenter.CategoryFragmentPresenter;

import java.util.List;

public class OtherLevelCategoryFragment extends BaseFragment<CategoryFragmentPresenter> implements CategoryFragmentContract.View{
    /**
     * Stays 0 until initPresenter copies it from the arguments.
     */
    long parentId=0;
    /**
     * Assigned by updateSecondThirdLevel before setView iterates over it.
     */
    List<CategoryOtherLevelModel.OtherLevelSecondBean> dataList;

    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.ll_viewgroup)
    LinearLayout llViewgroup;
    Unbinder unbinder;

    /**
     * Only fragments built here carry the "parentId" argument that initPresenter reads.
     */
    public static OtherLevelCategoryFragment newInstance(long parentId) {
        Bundle bundle = new Bundle();
        OtherLevelCategoryFragment fragment = new OtherLevelCategoryFragment();
        bundle.putLong("parentId",parentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return OtherLevelCategoryFragment.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Depends on parentId and mPresenter, both of which initPresenter sets.
        mPresenter.getSecondThirdLevelCategoryData(parentId);
        //获取栏顶端图片广告
        mPresenter.getAdvertImage();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_category_other_level;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(CategoryFragmentPresenter presenter) {
        // Expects the arguments bundle created by newInstance.
        parentId = getArguments().getLong("parentId");
        mPresenter = new CategoryFragmentPresenter(getContext(),this);
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void updateSecondThirdLevel(List<CategoryOtherLevelModel.OtherLevelSecondBean> dataList) {
        this.dataList = dataList;
        setView();
    }

    /**
     * 没有顶部广告图时隐藏
     * @param imageUrl
     */
    @Override
    public void showAdvertImage(String imageUrl) {
        // Only a null URL changes anything here: the advert view is hidden, and a non-null URL
        // leaves the view as it is.
        if(imageUrl==null)
            ivAdvert.setVisibility(View.GONE);
    }

    /**
     * 根据二级分类数据，初始化View
     */
    private LinearLayout.LayoutParams lp_gd=null;
    /**
     * lp_tv is built once and shared by every header TextView; lp_gd above is rebuilt for each
     * grid, because each grid's height depends on its own row count.
     */
    private LinearLayout.LayoutParams lp_tv=null;
    /**
     * Appends a header and a grid to llViewgroup for each second-level bean, in list order. The
     * row height screen_w is 99dp converted to pixels.
     */
    public void setView() {
        //每一行的高度
        int screen_w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 99, getResources().getDisplayMetrics());
        if (lp_tv == null) {
            lp_tv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
            lp_tv.setMargins(0, UIUtils.dip2px(10),0,UIUtils.dip2px(10));
        }
        for (CategoryOtherLevelModel.OtherLevelSecondBean bean : dataList) {
            // llViewgroup is null after onDestroyView unbinds it, so data that arrives after the
            // view is gone adds nothing.
            if(llViewgroup!=null) {
                TextView textView = new TextView(getActivity());
                textView.setLayoutParams(lp_tv);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                textView.getPaint().setFakeBoldText(true);
                textView.setText(bean.getCategoryName());
                llViewgroup.addView(textView);

                //每一行3个
                GridView gridView = new GridView(getActivity());
                gridView.setNumColumns(3);
                gridView.setVerticalSpacing(8);
                //算出要配置多少行
                int rowCount = bean.getChildren().size() % 3 == 0 ? bean.getChildren().size() / 3 : (bean.getChildren().size() % 3 == 1 ? (bean.getChildren().size() / 3) : (bean.getChildren().size() / 3)) + 1;
                // The grid is given the full height of its rows, rowCount × 99dp, so it shows
                // every item without scrolling inside the outer layout.
                lp_gd = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowCount * screen_w);
                gridView.setLayoutParams(lp_gd);
                gridView.setAdapter(new ThirdLevelAdapter(getActivity(), bean.getChildren()));
                llViewgroup.addView(gridView);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = super.onCreateView(inflater,container,savedInstanceState);
        // Kept so onDestroyView can release the bindings made to this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 第三级Gridview适配器
     */
    static class ThirdLevelAdapter extends BaseAdapter {

        Context context;
        /**
         * An untyped list; getView casts each item to OtherLevelThirdBean, so it must hold only
         * those.
         */
        List results;
        public ThirdLevelAdapter(Context context, List results) {
            this.context = context;
            this.results = results;
        }

        @Override
        public int getCount() {

            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A single holder field, reassigned on every getView call to either a new holder or the
         * one stored in the view's tag.
         */
        ViewHolder holder = null;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final CategoryOtherLevelModel.OtherLevelSecondBean.OtherLevelThirdBean thirdBean = (CategoryOtherLevelModel.OtherLevelSecondBean.OtherLevelThirdBean)getItem(position);
            // A new row is inflated and its child views looked up once; a recycled row gets its
            // holder back from its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(com.ralsavan.country.R.layout.item_third_level_category, parent, false);
                holder.tv = (TextView) convertView.findViewById(com.ralsavan.country.R.id.tv_name);
                holder.imv = (ImageView) convertView.findViewById(com.ralsavan.country.R.id.itv_category);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            convertView.setTag(holder);
            holder.tv.setText(thirdBean.getCategoryName());
            GlideUtils.getInstance().setPicture(thirdBean.getPictureUrl(),holder.imv);


            // A fresh listener is set on each bind and captures this position's thirdBean, so a
            // recycled row opens the item it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodListV2Activity.class);
                    // Opens the goods list with tag type 1, the child's id turned into a string,
                    // and its name as the keyword.
                    intent.putExtra("GoodlistTag", 1);
                    intent.putExtra("GoodlistTagId",thirdBean.getId()+"");
                    intent.putExtra("GoodlistTagKeyword",thirdBean.getCategoryName());
                    context.startActivity(intent);
                }
            });
            return convertView;
        }
        class ViewHolder {
            TextView tv;
            ImageView imv;
        }
    }

    @Override
    public void getCategoryFailed() {

    }
}
