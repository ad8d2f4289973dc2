/*
 * Loads industry categories, lets the user pick up to a limit, and publishes the chosen items.
 * getIndustryData fetches the raw model through a use case; a code of 1 chains into
 * transformIndustryData, which converts it into parent rows with children, ticks any items passed
 * in earlier through initSelectedItems, and hands the list to the view. addSelectedItem and
 * removeSelectedItem keep the selection list in step with each parent row's counter. They find the
 * parent in the view adapter's own list. sendSelectedIndustryResult posts the selection on the
 * application bus. All of this state is written to and read back from a Bundle across recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.IndustryContract;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.data.bean.model.ParseIndustryResultDataBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.domain.usecase.IndustryCategoryResultTranformUseCase;
import com.ralsavan.country.domain.usecase.IndustryUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业选择界面 Presenter实现类
 */

public class IndustryPresenter extends BasePresenter<IndustryContract.View> implements IndustryContract.Presenter {


   /**
    * addSelectedItem compares this limit with the current number of selections;
    * setMaxSelectedCount or a restored bundle can replace it.
    */
   public static final int MAX_SELECTED_COUNT_NO_LIMIT = CommonConstants.MAX_SELECTED;//经营类目可选的最大个数，默认不限制

   /**
    * onSaveInstanceState writes and onCreate reads these keys in pairs, so a key must be the same
    * on both sides or the field comes back as the Bundle's default (null for parcelables).
    */
   public static final String PARCEL_KEY_INDUSTRY_RESULT_DATA = "parcel_key_industry_result_data";//保存类目接口返回来的数据模型
   public static final String PARCEL_KEY_INDUSTRY_LIST_DATA = "parcel_key_industry_list_data";//保存IndustryCategoryParentListItemBean数据组
   public static final String PARCEL_KEY_INDUSTRY_SELECTED_DATA = "parcel_key_industry_selected_data";//保存选中的Item数据组
   public static final String PARCEL_KEY_INDUSTRY_SELECTED_DATA_INIT = "parcel_key_industry_selected_data_init";//保存进入行业界面时，已经选中的Item数据组
   public static final String PARCEL_KEY_INDUSTRY_MAX_SELECTED_COUNT = "parcel_key_industry_max_selected_count";//经营类目可选的最大个数
   /**
    * 经营类目可选的最大个数，默认不限制
    */
   private int maxSelectedCount = MAX_SELECTED_COUNT_NO_LIMIT;
   /**
    * 获取类目数据的UseCase
    */
   @NotNull
   private IndustryUseCase getIndustryDataFromServer;

   /**
    * 调用类目数据接口返回的整个数据模型
    */
   private ParseIndustryResultDataBean parseIndustryResultDataBean = null;
   /**
    * data转换后的数据
    */
   private ArrayList<IndustryCategoryParentListItemBean> industryCategoryParentListItemBeanList = new ArrayList<>();
   /**
    * 转换数据的Task
    */
   @NotNull
   private IndustryCategoryResultTranformUseCase tranformUseCase;

   /** 用户选择的行业类目 */
   private ArrayList<IndustryCategoryBean> selectedIndustryCategoryList = new ArrayList<>();
   /**
    * 进入该界面时，别的地方已经选中的Item
    */
   private ArrayList<IndustryCategoryBean> selectedIndustryCategoryListPre = new ArrayList<>();

   public ParseIndustryResultDataBean getParseIndustryResultDataBean() {
      return parseIndustryResultDataBean;
   }

   public ArrayList<IndustryCategoryParentListItemBean> getIndustryCategoryParentListItemBeanList() {
      return industryCategoryParentListItemBeanList;
   }

   public IndustryPresenter(Context context, IndustryContract.View view) {
      super(context, view);
      // The presenter creates both use cases itself, so each instance owns its own pair.
      getIndustryDataFromServer = new IndustryUseCase();
      tranformUseCase = new IndustryCategoryResultTranformUseCase();
   }

   public void setMaxSelectedCount(int maxCount) {
      this.maxSelectedCount = maxCount;
   }

   @Override
   public void start() {
   }

   @Override
   public void getIndustryData() {
      IndustryUseCase.RequestValue request = new IndustryUseCase.RequestValue();
      // This option makes the use case fetch from the server; mUseCaseHandler runs it and reports
      // through the callback below.
      request.option = IndustryUseCase.OPT_GET_INDUSTRY_FROM_SERVER;
      mUseCaseHandler.execute(getIndustryDataFromServer, request, new UseCase.UseCaseCallback<IndustryUseCase.ResponseValue>() {


         @Override
         public void onPreExecute() {
            showLoadingDialog();
         }

         @Override
         public void onPostExecute() {
            dimissLoadingDialog();
         }

         @Override
         public void onSuccess(IndustryUseCase.ResponseValue response) {
            parseIndustryResultDataBean = response.parseIndustryResultDataBean;
            // Only code 1 counts as success and chains into transformIndustryData, which reads the
            // field just assigned. Any other code goes to the view as a failure with a localized
            // message.
            if (parseIndustryResultDataBean.getCode() == 1) {
               transformIndustryData();
            } else {
               mView.onGetIndustryDataFailed(new Exception(mContext.getString(R.string.industry_load_data_failed)));
            }
         }

         @Override
         public void onError(Exception error) {
            mView.onGetIndustryDataFailed(error);
         }
      });
   }

   @Override
   public void transformIndustryData() {
      IndustryCategoryResultTranformUseCase.RequestValue requestValue = new IndustryCategoryResultTranformUseCase.RequestValue();
      // The conversion reads parseIndustryResultDataBean, so that field must already be set by
      // getIndustryData or restored in onCreate.
      requestValue.parseIndustryResultDataBean = parseIndustryResultDataBean;
      mUseCaseHandler.execute(tranformUseCase, requestValue, new UseCase.UseCaseCallback<IndustryCategoryResultTranformUseCase.ResponseValue>() {

         @Override
         public void onPreExecute() {
            showLoadingDialog();
         }

         @Override
         public void onPostExecute() {
            dimissLoadingDialog();
         }

         @Override
         public void onSuccess(IndustryCategoryResultTranformUseCase.ResponseValue response) {
            // The converted list replaces the previous one wholesale rather than merging into it.
            industryCategoryParentListItemBeanList = response.industryCategoryParentListItemBeanArrayList;


            // Preselection applies only when initSelectedItems stored a non-empty list before this
            // callback runs.
            if (selectedIndustryCategoryListPre!=null&&selectedIndustryCategoryListPre.size()>0){
               // After this assignment both fields refer to one list, so later adds and removes
               // also change the initial-selection list.
               selectedIndustryCategoryList = selectedIndustryCategoryListPre;
               //根据传过来的已经选中的item对象，更新industryCategoryParentListItemBeanList类目的数据
               for (IndustryCategoryParentListItemBean parentListItemBean : industryCategoryParentListItemBeanList) {
                  long parentId = parentListItemBean.getId();
                  for (IndustryCategoryBean selectItem : selectedIndustryCategoryList) {
                     if (selectItem == null) {
                        continue;
                     }
                     // The parent is matched by p_id, falling back to parentId when p_id is zero
                     // or negative. For example, an item with p_id 0 and parentId 7 is counted
                     // under the parent whose id is 7.
                     long selectPId = selectItem.getP_id();
                     if (selectPId <= 0) {
                        selectPId = selectItem.getParentId();
                     }

                     if (selectPId == parentId) {
                        // The counter rises once for each matching selected item, even when no
                        // child with the same id is found below.
                        int newSelectCount = parentListItemBean.getSelectedCount()+1;
                        parentListItemBean.setSelectedCount(newSelectCount);

                        // The double cast changes the element type without checking it. Each child
                        // must really be an IndustryCategoryBean, or the loop throws
                        // ClassCastException.
                        List<IndustryCategoryBean> childList = (List<IndustryCategoryBean>) (List) parentListItemBean.getChildItemList();
                        for (IndustryCategoryBean child : childList) {
                           if (child.getId() == selectItem.getId()) {
                              child.setSelected(true);
                              // Ids are treated as unique within a parent, so the search stops at
                              // the first hit.
                              break;
                           }
                        }
                     }

                  }
               }
            }



            // The view receives the list only after the selected flags and counters have been
            // applied.
            mView.onGetIndustryDataSucceeded(industryCategoryParentListItemBeanList);
         }

         @Override
         public void onError(Exception error) {
            mView.onGetIndustryDataFailed(error);
         }
      });

   }

   @Override
   public void sendSelectedIndustryResult() {
      MessageIndustrySelectedResult messageIndustrySelectedResult = new MessageIndustrySelectedResult();
      // The message carries the presenter's own list object, so receivers see the same instance.
      messageIndustrySelectedResult.selectedIndustryList = selectedIndustryCategoryList;
      FrameApplication.getInstance().getAppRxBus().send(messageIndustrySelectedResult);
   }

   @    Override
   public void addSelectedItem(IndustryCategoryBean item) {
      // Example: with a limit of 5 and five items selected, 5 <= 5 rejects the sixth. The item is
      // unticked and the list redrawn so its checkbox matches the rejection.
      if (maxSelectedCount <= selectedIndustryCategoryList.size()) {
         //超过最大可选的个数
         ToastUtils.show(mContext.getString(R.string.industry_select_up_to_5));
         item.setSelected(false);
         mView.notifyExpandableListData();
         return;
      }

      // Accepted items are appended, and updateSelectedCount then raises the parent's counter.
      selectedIndustryCategoryList.add(item);
      updateSelectedCount(-1, item, true);
   }

   @Override
   public void removeSelectedItem(IndustryCategoryBean item) {

      //查看selectedIndustryCategoryList中第一个id相同的对象是否就是该item
      boolean itemIsContaints = false;
      // index tracks the position of the first entry with the same id. The loop stops there
      // whether or not the parent check passes, so a later duplicate id is never examined.
      int index = 0;
      for (IndustryCategoryBean selectedItem : selectedIndustryCategoryList) {
         if (selectedItem.getId() == item.getId()) {

            // Stored entries may hold the parent in p_id, or in parentId when p_id is 0; the
            // incoming item holds it in p_id. Example: stored {id 12, p_id 0, parentId 3} and
            // incoming {id 12, p_id 3} match, so that entry is removed.
            if (selectedItem.getP_id() == 0) {//p_id为空时
               //用一用parentId比较
               if (selectedItem.getParentId() == item.getP_id()) {//因为item传递过来，id是子item的Id，p_id是父item的id
                  itemIsContaints = true;
               }
            } else {
               //用p_id比较
               if (selectedItem.getP_id() == item.getP_id()) {
                  itemIsContaints = true;
               }
            }
            break;
         }

         index++;
      }

      if (itemIsContaints) {
         // remove(int) removes by position, which is why the loop's index is used instead of the
         // item object.
         selectedIndustryCategoryList.remove(index);

         updateSelectedCount(-1, item, false);
      }
   }

   /**
    * 更新已选择个数
    *
    * @param groupPosition
    * @param item
    * @param isAdd         true:add,false:remove
    */
   public void updateSelectedCount(int groupPosition,IndustryCategoryBean item,boolean isAdd){

      // The parent is looked up by the item's p_id in the adapter, so that id must match a parent
      // row there; the result is used directly.
      IndustryCategoryParentListItemBean parentListItemBean = getParentItemById(item.getP_id());

      int count = parentListItemBean.getSelectedCount();
      if (isAdd) {
         parentListItemBean.setSelectedCount(++count);
      } else {
         parentListItemBean.setSelectedCount(--count);
      }

      // The view redraws so the changed counter is shown.
      mView.notifyExpandableListData();
   }


   @Override
   public IndustryCategoryParentListItemBean getParentItemById(long pid) {
      // This searches the adapter's parent list, not industryCategoryParentListItemBeanList; the
      // raw cast assumes the elements are IndustryCategoryParentListItemBean. It returns the first
      // parent with an equal id, or null when none matches.
      List<IndustryCategoryParentListItemBean> parentItemList = (ArrayList<IndustryCategoryParentListItemBean>) (ArrayList) mView.getmExIndustryAdapter().getParentItemList();
      for (IndustryCategoryParentListItemBean item : parentItemList) {
         if (item.getId() == pid) {
            return item;
         }
      }
      return null;
   }

   @Override
   public void initSelectedItems(ArrayList<IndustryCategoryBean> selectedItems) {
      // Null or empty input keeps the previous preselection. To take effect, the call must come
      // before the transform's onSuccess.
      if (selectedItems != null && selectedItems.size() > 0) {
         selectedIndustryCategoryListPre = selectedItems;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Fields are restored only when a bundle exists; on a first launch they keep their initial
      // values.
      if (savedInstanceState != null) {
         parseIndustryResultDataBean = savedInstanceState.getParcelable(PARCEL_KEY_INDUSTRY_RESULT_DATA);//类目接口返回来的数据模型
         industryCategoryParentListItemBeanList = savedInstanceState.getParcelableArrayList(PARCEL_KEY_INDUSTRY_LIST_DATA);//IndustryCategoryParentListItemBean数据组
         selectedIndustryCategoryList = savedInstanceState.getParcelableArrayList(PARCEL_KEY_INDUSTRY_SELECTED_DATA);//选中的Item数据组
         selectedIndustryCategoryListPre = savedInstanceState.getParcelableArrayList(PARCEL_KEY_INDUSTRY_SELECTED_DATA_INIT);//进入行业界面时，已经选中的Item数据组
         // If the key is absent the limit becomes -1, and addSelectedItem then rejects every
         // addition because -1 never exceeds a list size.
         maxSelectedCount = savedInstanceState.getInt(PARCEL_KEY_INDUSTRY_MAX_SELECTED_COUNT,-1);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Each value is stored under the key that onCreate reads back, including the initial
      // selection, so preselection survives recreation.
      outState.putParcelable(PARCEL_KEY_INDUSTRY_RESULT_DATA, parseIndustryResultDataBean);//保存类目接口返回来的数据模型
      outState.putParcelableArrayList(PARCEL_KEY_INDUSTRY_LIST_DATA, industryCategoryParentListItemBeanList);//保存IndustryCategoryParentListItemBean数据组
      outState.putParcelableArrayList(PARCEL_KEY_INDUSTRY_SELECTED_DATA, selectedIndustryCategoryList);
      outState.putParcelableArrayList(PARCEL_KEY_INDUSTRY_SELECTED_DATA_INIT, selectedIndustryCategoryListPre);
      outState.putInt(PARCEL_KEY_INDUSTRY_MAX_SELECTED_COUNT, maxSelectedCount);
   }

   @Override
   public void onResume() {

   }

   @Override
   public void onPause() {

   }

   @Override
   public void onStart() {

   }

   @Override
   public void onStop() {

   }

   @Override
   public void onDestroy() {

   }
}
