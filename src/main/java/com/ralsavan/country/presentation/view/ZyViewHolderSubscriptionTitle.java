/*
 * A header row that binds no data; tapping its title opens the subscription list screen.
 */
package com.ralsavan.country.presentation.view;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.SubScriptionPageTitleBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.ZySubscriptionListActivity;

public class ZyViewHolderSubscriptionTitle extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_subscription_title)
    RelativeLayout rlSubscriptionTitle;

    public ZyViewHolderSubscriptionTitle(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void bindDatas(SubScriptionPageTitleBean subScriptionPageTitleBean) {

    }

    @OnClick(R.id.rl_subscription_title)
    public void onClick() {

        // The activity is started from the application context, not an activity. Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case and throws without it.
        Intent intent = ZySubscriptionListActivity.newStartIntent(FrameApplication.getInstance());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FrameApplication.getInstance().startActivity(intent);
    }
}
