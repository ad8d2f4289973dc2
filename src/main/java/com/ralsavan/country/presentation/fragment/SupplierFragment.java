/*
 * Lists the user's favorite suppliers and lets them be removed in an edit mode. initData first
 * sends any deletion left pending under the preference key del_company, and otherwise loads the
 * list; setListAdapter then receives the adapter to show. editSuppliers swaps the list between a
 * view adapter and an edit adapter over the same listData, so selection flags on the beans survive
 * the swap. A confirmed delete sends the selected user ids, and setDeleteResult drops those beans
 * and stores the remaining ids under company.
 */
package com.ralsavan.country.presentation.fragment;

import android.app.Dialog;
import android.content.Context;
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

import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.FavoriteMendContractView;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.FavoriteSupplierBeen;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.PromptDialog;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.FavoriteSupplierAdapter;
import com.ralsavan.country.presentation.adapter.FavoriteSupplierEditMendAdapter;
import com.ralsavan.country.presentation.adapter.MyBaseAdapter;
import com.ralsavan.country.presenter.FavoriteMendPresenter;

import java.util.List;
import java.util.Objects;

public class SupplierFragment extends BaseFragment<FavoriteMendPresenter> implements FavoriteMendContractView.View {

	/**
	 * 没有收藏商品时的显示页面
	 */
	private RelativeLayout rl_empty_pic;
	/**
	 * 有收藏商品时的显示区域
	 */
	private RelativeLayout rl_content_list;
	private ListView lv_favorite_supplier;
	private GridView gv_favorite_supplier;

	// 是否处于编辑模式
	private boolean isEdit = false;
	
	//编辑有关
	private ImageView iv_title_back;
	private TextView tv_title_name;
	private LinearLayout ll_select_delete;
	private CheckBox cb_select_all;
	private Button bt_delete_favorite;
	
	/**
	 * Holds whichever adapter the list currently shows; onItemClick and editSuppliers reread it
	 * from the ListView.
	 */
	private MyBaseAdapter adapter;
	private FavoriteSupplierAdapter supplierAdapter;
	/**
	 * Set only on entering edit mode; the delete, select-all and item-toggle paths read it, and
	 * the bar holding their buttons is visible only in that mode.
	 */
	private FavoriteSupplierEditMendAdapter editAdapter;
	/**
	 * deleteFavorite assigns it the edit adapter's own listData, so the removals in
	 * setDeleteResult change the adapter's data directly.
	 */
	private List<FavoriteSupplierBeen> supplierFavoriteList;


	/**
	 * sp
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor edit;

	@Override
	protected String getLoggerTag() {
		return SupplierFragment.class.getSimpleName();
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		rl_empty_pic = (RelativeLayout) view.findViewById(R.id.rl_empty_pic);
		rl_content_list = (RelativeLayout) view.findViewById(R.id.rl_content_list);
		lv_favorite_supplier = (ListView) view.findViewById(R.id.lv_favorite_product);
		// The list view is the one in use; the grid from the same layout stays hidden, and so does
		// the select/delete bar until edit mode.
		lv_favorite_supplier.setVisibility(View.VISIBLE);
		lv_favorite_supplier.setOnItemClickListener(this);
		gv_favorite_supplier = (GridView) view.findViewById(R.id.gv_favorite_product);
		gv_favorite_supplier.setVisibility(View.GONE);
		//编辑有关
		cb_select_all = (CheckBox) view.findViewById(R.id.cb_select_all);
		cb_select_all.setOnClickListener(this);
		bt_delete_favorite = (Button) view.findViewById(R.id.bt_delete_favorite);
		bt_delete_favorite.setOnClickListener(this);
		ll_select_delete = (LinearLayout) view.findViewById(R.id.ll_select_delete);
		ll_select_delete.setVisibility(View.GONE);
	}

	protected void initSharedPreferences(){
		// The preferences and their editor are kept in fields because saveGoodId and deleteResult
		// write through edit later.
		sharedPreferences = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
		//通过SharedPreferences获得Editor对象
		edit = sharedPreferences.edit();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		initSharedPreferences();

		String company = sharedPreferences.getString("del_company", "");
		// An empty value or a lone comma means nothing is pending. Otherwise the first character
		// is dropped before sending, e.g. ",12,34" becomes "12,34" and is deleted with type
		// company. deleteResult clears the key and reloads the list.
		if(!company.equals("") && !company.equals(",")){
			String company1 = company.substring(1);
			mPresenter.firstDeleteFavorite(company1, CommonConstants.getUserInfoBean().getId(), "company");
		}else {
			mPresenter.obtainData(CommonConstants.getUserInfoBean().getId(), "eshop");
		}
	}

	protected void displayToast(int strId) {
		Toast.makeText(getActivity().getApplicationContext(), strId,
				Toast.LENGTH_LONG).show();
	}

	/**
	 * 解析返回的删除数据
	 */
	@Override
	public void setDeleteResult(BaseResultBean parseData) {

		// A null result is treated as the server being unreachable.
		if (parseData == null) {
			displayToast(R.string.network_server_noreach);
			return;
		}

		if (parseData.getCode() == 1) {
			displayToast(R.string.goods_delete_sucsecc);
			// Removes every selected bean in place. Stepping i back after a removal keeps the
			// shifted next item from being skipped: with A and B both selected, removing A at 0
			// moves B to 0, and i returns to 0.
			for(int i=0;i<supplierFavoriteList.size();i++){
				if(supplierFavoriteList.get(i).isSelect()){
					supplierFavoriteList.remove(supplierFavoriteList.get(i));
					i--;
				}
			}
			editAdapter.notifyDataSetChanged();
			saveGoodId();
		} else if (parseData.getCode() == 0) {
			// Codes other than 1 and 0 show nothing and leave the list unchanged.
			displayToast(R.string.discover_fragment_toast_uninstall_failure);
		}
	}

	/**
	 * 保存剩余收藏的供应商id
	 */
	public void saveGoodId() {
		List<? extends Object> listData = editAdapter.listData;
		StringBuilder sbGoodId = new StringBuilder();
		for (Object b : listData) {
			FavoriteSupplierBeen been = (FavoriteSupplierBeen) b;
			sbGoodId.append(been.getUserId()+",");
		}
		String goodid = "";
		// Ids are joined with a trailing comma that is then cut off, e.g. 5 and 9 give "5,9"; an
		// empty list stores an empty string.
		if (sbGoodId.toString().length() > 0) {// 当收藏商品不为空时
			goodid = sbGoodId.toString().substring(0, sbGoodId.toString().lastIndexOf(","));
		}
		edit.putString("company", goodid);
		edit.commit();
	}

	/**
	 * delete之后刷新一下页面
	 */
	@Override
	public void deleteResult() {
		// Clearing the pending key keeps initData from sending the same deletion again next time.
		edit.putString("del_company", "");
		edit.commit();
		mPresenter.obtainData(CommonConstants.getUserInfoBean().getId(), "eshop");
	}

	/**
	 * 设置列表的adapter
	 */
	@Override
	public void setListAdapter(MyBaseAdapter adapter) {
		// The empty picture shows only for a non-null adapter whose listData is null. Every other
		// case, a null adapter included, shows the content area and sets the adapter as given.
		if (adapter != null && adapter.listData == null) {
			rl_empty_pic.setVisibility(View.VISIBLE);
			rl_content_list.setVisibility(View.GONE);
		} else {
			rl_empty_pic.setVisibility(View.GONE);
			rl_content_list.setVisibility(View.VISIBLE);
			lv_favorite_supplier.setAdapter(adapter);
		}
	}



	/**
	 * 编辑有关
	 */
	@Override
	public void editSelected() {
		editSuppliers();
	}

	@Override
	public void initPresenter(FavoriteMendPresenter presenter) {
		// The passed presenter is ignored, and a new one is created with this fragment as its
		// view.
		mPresenter = new FavoriteMendPresenter(getActivity(), this);
	}

	@Override
	public int getMainContentLayoutId() {
		return R.layout.favorite;
	}

	@Override
	protected void initNavigator() {

	}

	@Override
	public boolean isInitToolbar() {
		return false;
	}

	@Override
	public void onClick(View v) {
		
		
		switch (v.getId()) {
		case R.id.cb_select_all:	//全选
			selectAllFavorite();
			break;
		case R.id.bt_delete_favorite:	//删除
			// The dialog opens only when at least one item is selected, which deleteFavorite
			// relies on to find a comma to cut at.
			if(editAdapter.getSelectItemsCounts()!=0){
				// 删除收藏时的弹出对话框
				displayDialog();
			} else {
				displayToast(R.string.favorite_delete);
			}
			break;
		}
	}

	/**
	 * 删除收藏商品
	 */
	private void deleteFavorite() {
		supplierFavoriteList = (List<FavoriteSupplierBeen>) editAdapter.listData;
		StringBuilder sb=new StringBuilder();
		for (FavoriteSupplierBeen b : supplierFavoriteList) {
			if (b.isSelect()) {
				sb.append(b.getUserId() + ",");
			}
		}
		// Cuts the trailing comma, e.g. selected ids 3 and 7 give "3,7".
		String products_id = sb.toString().substring(0, sb.toString().lastIndexOf(","));
		mPresenter.deleteFavorite(products_id, CommonConstants.getUserInfoBean().getId(),"eshop");
	}

	/**
	 * 显示删除对话框
	 */
	private void displayDialog() {

		PromptDialog.Builder builder = new PromptDialog.Builder(getActivity());
		builder.setTitle(R.string.dialog_title);
		builder.setMessage(R.string.dialog_delete_favorite);
		builder.setViewStyle(3);

		builder.setButton1(R.string.dialog_cancel,
				new PromptDialog.OnClickListener() {

					@Override
					public void onClick(Dialog dialog, int which) {
						dialog.dismiss();
					}

				});

		builder.setButton2(R.string.dialog_confirm,
				new PromptDialog.OnClickListener() {

					@Override
					public void onClick(Dialog dialog, int which) {
						// The request is sent before the dialog closes; the list changes only when
						// setDeleteResult later gets code 1.
						deleteFavorite();
						dialog.dismiss();
					}
				});

		builder.show();
	}
	
	/**
	 * 全选
	 */
	private void selectAllFavorite() {
		// Flips the adapter's selection: when getSelectItemsStatus is true, setDeleteStatus(false)
		// is applied, otherwise setDeleteStatus(true).
		if (editAdapter.getSelectItemsStatus()) {
			editAdapter.setDeleteStatus(false);
		} else {
			editAdapter.setDeleteStatus(true);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (parent.getId() == R.id.lv_favorite_product) {
			// 下面的几个判断和实现,主要为了保持选择状态与各adapter间状态的一致性
			adapter = (MyBaseAdapter) lv_favorite_supplier.getAdapter();

			FavoriteSupplierBeen info = (FavoriteSupplierBeen) adapter
					.getItem(position);
			// In edit mode a tap toggles the bean's flag, redraws the edit adapter and sets the
			// select-all box to match getSelectItemsStatus.
			if (isEdit) { // 编辑状态下切换选中状态
				if (info.isSelect()) {
					info.setSelect(false);
				} else {
					info.setSelect(true);
				}
				editAdapter.notifyDataSetInvalidated();
				// 当编辑状态下时全选按钮选中
				if (editAdapter.getSelectItemsStatus()) {
					cb_select_all.setChecked(true);
				} else {
					cb_select_all.setChecked(false);
				}
				
			} else {
				// 进入供应商详情
				SupplierDetailV2Activity.Companion companion = SupplierDetailV2Activity.Companion;
				FragmentActivity activity = getActivity();
				// Throws NullPointerException if the fragment is no longer attached to an
				// activity.
				Objects.requireNonNull(activity);
				startActivity(companion.newInstance(activity, info.getUserId()));
			}
		}
	}

	/**
	 * 切换查看模式与编辑模式
	 */
	private void editSuppliers() {
		adapter = (MyBaseAdapter) lv_favorite_supplier.getAdapter();

		// There is nothing to switch until setListAdapter has set an adapter.
		if (adapter == null) {
			return;
		}

		if (isEdit) { // 判断执行查看模式或编辑模式
			isEdit = false;
			ll_select_delete.setVisibility(View.GONE); // 设置删除选项的隐藏与显示
			// Both branches wrap the current adapter's listData, so the same beans and their
			// select flags carry over between modes.
			supplierAdapter = new FavoriteSupplierAdapter(
					LayoutInflater.from(getActivity()), adapter.listData);
			lv_favorite_supplier.setAdapter(supplierAdapter);
			
		} else {
			isEdit = true;
			ll_select_delete.setVisibility(View.VISIBLE);
			editAdapter = new FavoriteSupplierEditMendAdapter(LayoutInflater.from(getActivity()),
					adapter.listData);
			lv_favorite_supplier.setAdapter(editAdapter);
			
		}
	}
}
