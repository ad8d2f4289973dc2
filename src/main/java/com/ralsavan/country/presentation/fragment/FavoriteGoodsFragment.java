/*
 * Shows the signed-in user's favorite goods, loaded through FavoriteMendPresenter, which answers
 * through setListAdapter, setDeleteResult and deleteResult. In browse mode a grid shows the goods,
 * and tapping one opens the product detail screen. editSelected swaps the grid for a list backed
 * by FavoriteProductEditAdapter over the same item list, where taps toggle selection and a
 * confirmed delete sends the selected IDs to the presenter. After a successful delete the selected
 * items are removed locally and the remaining IDs are saved to shared preferences. On start, any
 * IDs pending under "del_goods" are deleted first, and deleteResult then clears them and reloads.
 */
package com.ralsavan.country.presentation.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.FavoriteMendContractView;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.PromptDialog;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.adapter.FavoriteProductEditAdapter;
import com.ralsavan.country.presentation.adapter.MyBaseAdapter;
import com.ralsavan.country.presenter.FavoriteMendPresenter;

import java.util.List;

public class FavoriteGoodsFragment extends BaseFragment<FavoriteMendPresenter> implements FavoriteMendContractView.View {

    private TextView tv_title_name;
    private TextView tv_title_right;
    private ImageView iv_title_back;

    private RelativeLayout rl_empty_pic;
    private RelativeLayout rl_content_list;
    private LinearLayout ll_select_delete;

    private ListView lv_favorite_product;
    private GridView gv_favorite_product;
    private CheckBox cb_select_all;
    private Button bt_delete_favorite;
    /**
     * Stays null until edit mode is first entered; the delete button and select-all box that use
     * it sit in ll_select_delete, which is visible only in edit mode.
     */
    private FavoriteProductEditAdapter editAdapter;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor edit;

    /**
     * True while the selectable list is shown instead of the grid; it also decides whether list
     * taps toggle selection.
     */
    private boolean isEdit = false;
    /**
     * Assigned in deleteFavorite and read in setDeleteResult, so a delete result must follow a
     * deleteFavorite call on this fragment.
     */
    private List<FavoriteProductBean> productList;

    @Override
    public int getMainContentLayoutId() {
        return R.layout.favorite;
    }

    @Override
    protected String getLoggerTag() {
        return FavoriteGoodsFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    protected void initSharedPreferences() {
        // Must run before edit is used; initData calls it first, and the cached editor is reused
        // for every later write.
        sharedPreferences = UIUtils.getApplicationContext().getSharedPreferences(
                "TOAFRICA_KEN", Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_favorite_product:
                if (isEdit) {
                    FavoriteProductBean bean = (FavoriteProductBean) ((MyBaseAdapter) lv_favorite_product.getAdapter()).getItem(position);
                    // Selection lives on the bean itself, so it survives a new edit adapter built
                    // over the same list.
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    // Redraw the rows, then check the select-all box only when
                    // getSelectItemsStatus reports true.
                    editAdapter.notifyDataSetInvalidated();
                    if (editAdapter.getSelectItemsStatus()) {
                        cb_select_all.setChecked(true);
                    } else {
                        cb_select_all.setChecked(false);
                    }
                }
                break;
            case R.id.gv_favorite_product:
                FavoriteProductBean resultListBean = (FavoriteProductBean)
                        ((MyBaseAdapter) gv_favorite_product.getAdapter()).getItem(position);
                // The numeric id is concatenated into a String before it is passed as the
                // "goodsId" extra.
                toProductDetailActivity("" + resultListBean.getId());
                break;
        }
    }

    public void toProductDetailActivity(String goodId) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodId);
        startActivity(intent);
    }

    protected void displayToast(int strID){
        // The application context is used for the toast rather than the activity itself.
        Toast.makeText(getActivity().getApplicationContext(),strID,
                Toast.LENGTH_LONG).show();
    }

    /**
     * 得到删除了商品的商品ID  并且保存在SharePReference里面
     */
    public void saveGoodId() {
        // The adapter's list is the same object productList points to after deleteFavorite, so
        // this sees the removals just made.
        List<FavoriteProductBean> listData = (List<FavoriteProductBean>) editAdapter.listData;
        StringBuilder builder = new StringBuilder();
        for (FavoriteProductBean bean : listData) {
            builder.append(bean.getId() + ",");
        }
        String goodId = "";
        // Trims the trailing comma: IDs 4 and 9 build "4,9," and give "4,9"; an empty list stores
        // "".
        if (builder.toString().length() > 0) {
            goodId = builder.toString().substring(0, builder.toString().lastIndexOf(","));
        } else {
            goodId = "";
        }

        // commit writes synchronously before returning.
        edit.putString("goods", goodId);
        edit.commit();
    }

    @Override
    public void setListAdapter(MyBaseAdapter adapter) {
        List<FavoriteProductBean> listData = (List<FavoriteProductBean>) adapter.listData;
        // The grid adapter is set only when the list is non-empty, which is why editProducts
        // returns early when the grid has none.
        if (listData == null || listData.size() == 0) {
            rl_empty_pic.setVisibility(View.VISIBLE);
            rl_content_list.setVisibility(View.GONE);
        } else {
            rl_empty_pic.setVisibility(View.GONE);
            rl_content_list.setVisibility(View.VISIBLE);
            gv_favorite_product.setAdapter(adapter);
        }
    }

    @Override
    public void setDeleteResult(BaseResultBean baseResultBean) {
        if(baseResultBean==null){
            displayToast(R.string.network_server_noreach);
            return;
        }
        int code = baseResultBean.getCode();
        // Code 1 means success and 0 means failure; any other code shows nothing and changes
        // nothing.
        if (code == 1) {
            displayToast(R.string.goods_delete_sucsecc);
            // Removing shifts the next item into index i, so i is stepped back to check it: with
            // [a selected, b selected, c], a goes, i returns to 0, b goes, and only c remains.
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isSelect()) {
                    productList.remove(productList.get(i));
                    i--;
                }
            }
            editAdapter.notifyDataSetChanged();
            saveGoodId();
        } else if (code == 0) {
            displayToast(R.string.discover_fragment_toast_uninstall_failure);
        }
    }

    @Override
    public void deleteResult() {
        // Clearing the pending IDs first means the next initData will not send them again.
        edit.putString("del_goods", "");
        edit.commit();
        mPresenter.obtainData(CommonConstants.getUserInfoBean().getId(), "goods");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_delete_favorite:
                // The dialog opens only when something is selected, so deleteFavorite always has
                // at least one ID to join.
                if (editAdapter.getSelectItemsCounts() != 0) {
                    displayDialog();
                }
                break;
            case R.id.cb_select_all:
                selectAllFavorite();
                break;
        }
    }

    private void displayDialog() {
        PromptDialog.Builder builder = new PromptDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.dialog_delete_favorite);
        builder.setViewStyle(3);
        builder.setButton1(R.string.dialog_cancel, new PromptDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setButton2(R.string.dialog_confirm, new PromptDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                // The request is only sent here; the outcome arrives later through
                // setDeleteResult.
                deleteFavorite();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void deleteFavorite() {
        // Keeps a reference to the edit adapter's list so that setDeleteResult removes from this
        // same list.
        productList = (List<FavoriteProductBean>) editAdapter.listData;
        StringBuilder builder = new StringBuilder();
        for (FavoriteProductBean bean : productList) {
            if (bean.isSelect()) {
                builder.append(bean.getId() + ",");
            }
        }
        // Drops the last comma: selected IDs 3 and 8 build "3,8," and give "3,8".
        String goodId = builder.toString().substring(0, builder.toString().lastIndexOf(","));
        mPresenter.deleteFavorite(goodId, CommonConstants.getUserInfoBean().getId(), "goods");
    }

    private void selectAllFavorite() {
        // Passes the opposite of the current all-selected state, so each click flips every item
        // together.
        if (editAdapter.getSelectItemsStatus()) {
            editAdapter.setDeleteStatus(false);
        } else {
            editAdapter.setDeleteStatus(true);
        }
    }

    @Override
    public void editSelected() {
        editProducts();
    }

    private void editProducts() {
        // The grid's adapter holds the data for both modes; with no data there is nothing to edit.
        MyBaseAdapter adapter = (MyBaseAdapter) gv_favorite_product.getAdapter();
        if (adapter == null) {
            return;
        }
        if (isEdit) {
            isEdit = false;
            lv_favorite_product.setVisibility(View.GONE);
            gv_favorite_product.setVisibility(View.VISIBLE);
            ll_select_delete.setVisibility(View.GONE);
            // Setting the grid adapter again makes the grid show deletions made while in edit
            // mode.
            gv_favorite_product.setAdapter(adapter);
        } else {
            isEdit = true;
            lv_favorite_product.setVisibility(View.VISIBLE);
            gv_favorite_product.setVisibility(View.GONE);
            ll_select_delete.setVisibility(View.VISIBLE);
            // A new edit adapter is built on each entry into edit mode, sharing the grid adapter's
            // listData.
            editAdapter = new FavoriteProductEditAdapter(LayoutInflater.from(getActivity()), adapter.listData);
            lv_favorite_product.setAdapter(editAdapter);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        rl_empty_pic = (RelativeLayout) view.findViewById(R.id.rl_empty_pic);
        rl_content_list = (RelativeLayout) view.findViewById(R.id.rl_content_list);
        lv_favorite_product = (ListView) view.findViewById(R.id.lv_favorite_product);
        lv_favorite_product.setOnItemClickListener(this);
        gv_favorite_product = (GridView) view.findViewById(R.id.gv_favorite_product);
        gv_favorite_product.setOnItemClickListener(this);
        cb_select_all = (CheckBox) view.findViewById(R.id.cb_select_all);
        cb_select_all.setOnClickListener(this);
        ll_select_delete = (LinearLayout) view.findViewById(R.id.ll_select_delete);
        // The select and delete bar stays hidden until edit mode is entered.
        ll_select_delete.setVisibility(View.GONE);
        bt_delete_favorite = (Button) view.findViewById(R.id.bt_delete_favorite);
        bt_delete_favorite.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initSharedPreferences();
        // A pending value such as ",5,9" drops its first character to send "5,9"; an empty value
        // or a lone "," counts as nothing pending, and the list is loaded directly.
        String delGoodsId = sharedPreferences.getString("del_goods", "");
        if (!delGoodsId.equals("") && !delGoodsId.equals(",")) {
            String delGoodsIds = delGoodsId.substring(1);
            mPresenter.firstDeleteFavorite(delGoodsIds, CommonConstants.getUserInfoBean().getId(),
                    "goods");
        } else {
            mPresenter.obtainData(CommonConstants.getUserInfoBean().getId(), "goods");
        }
    }

    @Override
    public void initPresenter(FavoriteMendPresenter presenter) {
        // The passed presenter is ignored; a new one is built with this fragment as its view.
        mPresenter = new FavoriteMendPresenter(getActivity(), FavoriteGoodsFragment.this);
    }
}
