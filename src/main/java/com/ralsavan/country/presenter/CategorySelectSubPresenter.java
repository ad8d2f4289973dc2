/*
 * Drives a sub-category picker that loads the children of the view's parent category and caps how
 * many may be selected in total. getSubCategoryList fetches the list into subCategories.
 * initSelectedCategory then walks that list to re-mark the items passed in from the previous
 * level, and sets selectableAmount to the picks left. While the user taps, checkSelectedAmount
 * gates each check, and handleItemSelected moves the item between the view's selected and
 * unselected lists, keeping selectableAmount in step. onSaveInstanceState and onCreate carry the
 * list and both counters across recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.CategorySelectSubContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.ParseMultiCategoryBean;
import com.ralsavan.country.domain.usecase.CategoryInfoUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectSubPresenter extends BasePresenter<CategorySelectSubContract.View> implements CategorySelectSubContract.Presenter {

    /**
     * Total cap shared by preselected and newly checked items; initSelectedCategory subtracts the
     * preselected count from it.
     */
    private final int SELECTED_MAX_LIMIT = CommonConstants.MAX_SELECTED;

    /**
     * Null until a load succeeds or onCreate restores it from a saved bundle, and
     * initSelectedCategory iterates it, so it must be filled first.
     */
    public ArrayList<DemandCategoryBean> subCategories;

    //可选数量
    public int selectableAmount = 0;
    //当前已选数量
    public int currentSelectedAmount = 0;

    private CategoryInfoUseCase categoryInfoUseCase;

    private static final String TAG_SUB_CATEGORY_LIST = "TAG_SUB_CATEGORY_LIST";
    private static final String TAG_SUB_SELECTABLE_AMOUNT = "TAG_SUB_SELECTABLE_AMOUNT";
    private static final String TAG_SUB_SELECT_AMOUNT_CURRENT = "TAG_SUB_SELECT_AMOUNT_CURRENT";

    public CategorySelectSubPresenter(Context context, CategorySelectSubContract.View view) {
        super(context, view);
        categoryInfoUseCase = new CategoryInfoUseCase();
    }

    @Override
    public void getSubCategoryList() {
        int parentId = mView.getParentId();

        CategoryInfoUseCase.RequestValue requestValue = new CategoryInfoUseCase.RequestValue();
        requestValue.option = CategoryInfoUseCase.OPT_GET_CATEGORY_PRODUCT_INFOS_COMMON;
        requestValue.parentId = parentId;

        // The loading dialog is shown before the request and dismissed in onPostExecute; the page
        // shown afterwards depends on which of the two result callbacks fires.
        mUseCaseHandler.execute(categoryInfoUseCase, requestValue, new UseCase.UseCaseCallback<CategoryInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(CategoryInfoUseCase.ResponseValue response) {
                ParseMultiCategoryBean demandCategoryBean = response.demandCategoryBean;

                // Only code 1 counts as success; any other code shows the server error page and
                // leaves subCategories as it was.
                if (demandCategoryBean.getCode() == 1) {
                    // The cast needs getDataList to return an ArrayList at runtime, since both the
                    // field and the saved bundle hold an ArrayList.
                    subCategories = (ArrayList<DemandCategoryBean>) demandCategoryBean.getDataList();

                    mView.showDataPage();
                    mView.getSubCategoryListSuccess();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception error) {
                // Request failures, as opposed to a reply with a code other than 1, go to the
                // network error page.
                mView.showNetErrorPage();
            }
        });
    }

    /**
     * 检测类别是否超过选中上限
     */
    public boolean checkSelectedAmount(DemandCategoryBean itemBean, boolean isChecked, int position) {
        //已选择的子类
        List<DemandCategoryBean> initselectedCategories = mView.getInitselectedCategories();

        // Only checking is limited; unchecking always returns true. A pick is refused once no
        // picks remain in selectableAmount. On refusal the item is
        // cleared and the adapter redrawn so the checkbox springs back.
        if (isChecked) {
            if (selectableAmount <= 0) {
                ToastUtils.show(R.string.industry_select_sub_title);
                itemBean.setIsSelected(false);
                mView.getSubListAdapter().notifyDataSetChanged();
                return false;
            }
        }

        return true;
    }

    /**
     * 处理点击选中事件, 把选中的和取消选中的item,从已中列表添加到未选中列表
     */
    @Override
    public void handleItemSelected(DemandCategoryBean itemBean, boolean isChecked, int position) {
        ArrayList<DemandCategoryBean> selectedCategories = mView.getSelectedCategories();
        ArrayList<DemandCategoryBean> unselectedCategories = mView.getUnselectedCategories();

        // selectableAmount is the count checkSelectedAmount reads: with 3 picks left, checking one
        // leaves 2 and unchecking it restores 3. remove matches by equals and drops only the first
        // equal entry; if the item is absent the list is unchanged but the counter still moves.
        if (isChecked) {
            //如果为选中, 添加到总的已选择的列表中
            selectedCategories.add(itemBean);
            //并且从未选择的列表中删除
            unselectedCategories.remove(itemBean);
            selectableAmount--;
        } else {
            //如果为未选中, 添加到未选择的列表中
            unselectedCategories.add(itemBean);
            //并且从已选择的列表中删除
            selectedCategories.remove(itemBean);
            selectableAmount++;
        }
    }

    @Override
    public void initSelectedCategory() {
        //从上一级传来的已选中的子类
        List<DemandCategoryBean> initselectedCategories = mView.getInitselectedCategories();

        // Null and empty both mean nothing was preselected, so the full limit stays available.
        if ((null != initselectedCategories) && (initselectedCategories.size() > 0)) {
            // For example, with a limit of 5 and 2 preselected items, 3 picks remain.
            selectableAmount = SELECTED_MAX_LIMIT - initselectedCategories.size();

            //遍历所有分页的类别列表, 根据id标记已经选中的类别
            for (DemandCategoryBean item: subCategories) {
                //遍历已选择的列表, 相同id的行标记为已选择
                for (DemandCategoryBean temp: initselectedCategories) {
                    // Beans are matched by id rather than by object, so a preselected bean matches
                    // a freshly loaded one with the same id; the break stops at the first match so
                    // each loaded item is added to the selected list at most once per pass.
                    if (item.getId() == temp.getId()) {
                        item.setIsSelected(true);
                        item.setChecked(true);

                        mView.getSelectedCategories()
                                .add(item);
                        // currentSelectedAmount counts only these preselected matches; apart from
                        // restore in onCreate, nothing else in this class changes it.
                        currentSelectedAmount++;

                        break;
                    }
                }
            }

            // One redraw after the whole pass shows every check mark set above.
            mView.getSubListAdapter().notifyDataSetChanged();
        } else {
            selectableAmount = SELECTED_MAX_LIMIT;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the fields keep their defaults and the list must
        // be loaded; Bundle.getInt returns 0 for a missing key.
        if (savedInstanceState != null) {
            subCategories = savedInstanceState.getParcelableArrayList(TAG_SUB_CATEGORY_LIST);
            selectableAmount = savedInstanceState.getInt(TAG_SUB_SELECTABLE_AMOUNT);
            currentSelectedAmount = savedInstanceState.getInt(TAG_SUB_SELECT_AMOUNT_CURRENT);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putParcelableArrayList(TAG_SUB_CATEGORY_LIST, subCategories);
        outState.putInt(TAG_SUB_SELECTABLE_AMOUNT, selectableAmount);
        outState.putInt(TAG_SUB_SELECT_AMOUNT_CURRENT, currentSelectedAmount);
    }
}
