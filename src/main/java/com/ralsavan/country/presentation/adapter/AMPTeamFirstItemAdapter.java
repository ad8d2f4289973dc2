/*
 * Lists the members of one AMP team level, showing each member's photo and name in a row. A tap
 * starts AMPUserInfoActivity with the tapped bean attached as the "userBean" extra. The list is
 * public and held by reference, and a null list shows no rows.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of one level of the AMP team: photo and name a row; a tap opens the member's page.
 */
public class AMPTeamFirstItemAdapter extends RecyclerView.Adapter<AMPTeamFirstItemAdapter.ViewHolder> {

    public List<AMPContactAllResultBean.UsersBean> dataList;
    private final Context context;

    public AMPTeamFirstItemAdapter(Context context, List<AMPContactAllResultBean.UsersBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amp_team_member, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AMPContactAllResultBean.UsersBean item = dataList.get(position);
        holder.text(R.id.tv_user_name).setText(item.getUserName());
        // Loads the logo URL into iv_user_logo through the GlideUtils helper, passing
        // image_default along with it.
        GlideUtils.getInstance().setPicture(item.getLogoUrl(), holder.image(R.id.iv_user_logo), R.drawable.image_default);
        // The lambda captures the bean bound here, so a tap opens the member this row showed when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> {
            android.content.Intent intent = new android.content.Intent(v.getContext(), com.ralsavan.country.presentation.activity.AMPUserInfoActivity.class);
            // The cast needs UsersBean to be Parcelable, and it is checked only at tap time. The
            // opened page must read the extra under the same "userBean" key.
            intent.putExtra("userBean", (android.os.Parcelable) item);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Finds a view by id on each call, with no caching.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }
}
