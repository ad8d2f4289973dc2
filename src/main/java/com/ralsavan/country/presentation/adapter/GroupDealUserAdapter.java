/*
 * Shows the users currently in a group deal, each row with avatar, name, how many people are still
 * needed, a countdown and a join button. The constructor turns each user's remaining time from
 * seconds into milliseconds, stores it keyed by the bean's hashCode and posts a
 * MessageGroupDealCountdown per user. Holders subscribe to the event bus only while attached to
 * the window, and redraw their countdown when a type 1 message with their bean's hash arrives.
 * Pressing join posts a MessageGroupDealDetail of type 1 carrying that row's bean.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.GroupDealDetailBean;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealDetail;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDealUserAdapter extends RecyclerView.Adapter<GroupDealUserAdapter.ViewHolderGroupDealItem> {

    private static final String TAG = "GroupDealUserAdapter";

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GroupDealDetailBean.UserListBean> mData;
    /**
     * Maps each user bean's hashCode to its remaining time in milliseconds; it is filled only in
     * the constructor.
     */
    private SparseArray<Long> mDataMap = new SparseArray<>();
    private GroupDealDetailBean groupDealDetailBean;

    public GroupDealUserAdapter(Context context, List<GroupDealDetailBean.UserListBean> data, GroupDealDetailBean groupDealDetailBean) {
        this.mContext = context;
        this.groupDealDetailBean = groupDealDetailBean;
        this.mData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
        mDataMap.clear();
        for(int i = 0;i< data.size();i++){
            // Seconds are scaled to milliseconds, e.g. 3600 becomes 3,600,000.
            Long longTime = Long.valueOf(data.get(i).getResidueTime()) * 1000L;
            mDataMap.put(data.get(i).hashCode(), longTime);
            MessageGroupDealCountdown messageFlashCountdown = new MessageGroupDealCountdown(data.get(i).hashCode(), longTime, 0);
            // Posted during construction, so holders of this adapter are not registered yet and
            // none of them receives these messages.
            EventBusUtils.getDefaultBus().post(messageFlashCountdown);
        }

    }

    public List<GroupDealDetailBean.UserListBean> getData() {
        return this.mData;
    }

    /**
     * Only swaps the list; the caller must notify the adapter, and the constructor's time map and
     * countdown messages are not rebuilt for the new data.
     */
    public void setData(List<GroupDealDetailBean.UserListBean> data) {
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (this.mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public ViewHolderGroupDealItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.mLayoutInflater.inflate(R.layout.layout_group_deal_user_item, parent, false);

        ViewHolderGroupDealItem viewHolderGroupDealItem = new ViewHolderGroupDealItem(view);

        return viewHolderGroupDealItem;
    }

    @Override
    public void onBindViewHolder(ViewHolderGroupDealItem holder, int position) {
        holder.bindData(mData.get(position),groupDealDetailBean);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolderGroupDealItem holder) {
        super.onViewAttachedToWindow(holder);
        // Registration is paired with detach so only visible holders receive countdown ticks and a
        // holder is never registered twice.
        EventBusUtils.getDefaultBus().register(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolderGroupDealItem holder) {
        super.onViewDetachedFromWindow(holder);
        EventBusUtils.getDefaultBus().unregister(holder);
    }


    public static class ViewHolderGroupDealItem extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_join_now)
        TextView tvJoinNow;
        @BindView(R.id.tv_remaining_people)
        TextView tvRemainingPeople;
        @BindView(R.id.tv_remaining_time)
        TextView tvRemainingTime;

        private GroupDealDetailBean.UserListBean itemBean;

        public ViewHolderGroupDealItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(GroupDealDetailBean.UserListBean itemBean, GroupDealDetailBean mGroupDealDetailBean) {
            this.itemBean = itemBean;
            tvName.setText(itemBean.getUserName());
            GlideUtils.getInstance().setPicture(ivHeader.getContext(), itemBean.getLogoUrl(), ivHeader);

            // Example: a minimum of 5 people with 3 joined leaves 2. The result can reach zero or
            // go negative when more have joined.
            int remaining = mGroupDealDetailBean.getActivityGoodsInfo().getPeopleMinNum()-itemBean.getJoinNum();
            tvRemainingPeople.setText(Html.fromHtml(ivHeader.getResources().getString(R.string.remaining_d_people_to_join, Integer.valueOf(remaining))));

            // Shows the raw remaining time until the first countdown tick replaces it.
            tvRemainingTime.setText(itemBean.getResidueTime());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveCountDown(MessageGroupDealCountdown messageFlashCountdown) {
            if (messageFlashCountdown.oType == 1) {
                // Matches on the bean's hashCode, the same key the constructor used, so ticks for
                // other users are ignored.
                if (this.itemBean.hashCode() == messageFlashCountdown.getKey()) {
                    Map timeMap = DateUtils.timeTranform(messageFlashCountdown.getCurrentTimeLeft() / 1000L);
                    // The fields are printed without zero padding, so 1 hour, 2 minutes and 5
                    // seconds reads 1:2:5.
                    String timeString = String.format("%d:%d:%d", timeMap.get("KEY_HOUR"), timeMap.get("KEY_MIN"), timeMap.get("KEY_SECOND"));

                    tvRemainingTime.setText(Html.fromHtml(ivHeader.getResources().getString(R.string.remaining_join_time, timeString)));
                }

            }
        }


        @OnClick(R.id.tv_join_now)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_join_now:
                    // Type 1 separates this join request from the type 0 selection messages that
                    // the properties adapter posts with the same message class.
                    MessageGroupDealDetail messageAddressChoose = new MessageGroupDealDetail(1, itemBean);
                    EventBusUtils.getDefaultBus().post(messageAddressChoose);
                    break;
            }
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
