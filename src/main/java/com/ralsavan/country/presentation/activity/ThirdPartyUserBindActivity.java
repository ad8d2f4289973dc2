/*
 * Shows the user's Facebook and Twitter links and lets a tap link or unlink each one. initView
 * wires both rows: a row asks the presenter to unbind when a bean is held for that platform, and
 * otherwise asks it to bind by the platform's SDK name. initData asks the presenter for the
 * current links. The presenter's callbacks (getBindInfoSuccess, bindSuccess, unBindSuccess) update
 * facebookBind and twitterBind by outUserType and then repaint both rows through updateRows. Those
 * two fields are the screen's only state, and null means the account is not linked.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.twitter.Twitter;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ThirdPartyUserBindContract;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.ThirdPartyUserBindPresenter;

import java.util.ArrayList;

/**
 * The user's links to Facebook and Twitter accounts. Each row shows the linked account's name or
 * that none is linked; a tap links an account (through the platform's sign-in) or removes the
 * link.
 */
public class ThirdPartyUserBindActivity extends BaseToolbarCompatActivity<ThirdPartyUserBindPresenter> implements ThirdPartyUserBindContract.View {

    /** outUserType values of UserBindBean. */
    public static final int OUT_USER_TYPE_FACEBOOK = 1;
    public static final int OUT_USER_TYPE_TWITTER = 2;

    private TextView tvFacebookState;
    private TextView tvTwitterState;
    /**
     * Null means the row shows "Not bound" and a tap binds. setBind fills it only from a bean
     * whose outUserType is 1, and twitterBind only from one whose type is 2.
     */
    private UserBindBean facebookBind;
    private UserBindBean twitterBind;

    @Override
    protected String getLoggerTag() {
        return ThirdPartyUserBindActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_third_party_user_bind;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvFacebookState = (TextView) findViewById(R.id.tv_facebook_bind_state);
        tvTwitterState = (TextView) findViewById(R.id.tv_twitter_bind_state);
        // The click reads the field at tap time, so the same row switches between unbind and bind
        // as callbacks change the field.
        findViewById(R.id.rl_bind_facebook).setOnClickListener(v -> {
            if (facebookBind != null) {
                mPresenter.unBind(facebookBind);
            } else {
                mPresenter.bind(Facebook.NAME);
            }
        });
        findViewById(R.id.rl_bind_twitter).setOnClickListener(v -> {
            if (twitterBind != null) {
                mPresenter.unBind(twitterBind);
            } else {
                mPresenter.bind(Twitter.NAME);
            }
        });
        // Paints both rows as "Not bound" before any data arrives. It must follow the two
        // findViewById calls, because updateRows writes into those labels.
        updateRows();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getBindInfo();
    }

    @Override
    public void initPresenter(ThirdPartyUserBindPresenter presenter) {
        // Ignores the passed presenter and builds its own, handing this activity to it twice.
        mPresenter = new ThirdPartyUserBindPresenter(this, this);
    }

    @Override
    public void getBindInfoSuccess(ArrayList<UserBindBean> userBindList) {
        // Both fields are cleared first, so a platform absent from the new list shows as unbound
        // instead of keeping an old bean. A null list leaves both rows unbound.
        facebookBind = null;
        twitterBind = null;
        if (userBindList != null) {
            for (UserBindBean bean : userBindList) {
                // A bean with any outUserType other than 1 or 2 is skipped. If two beans share a
                // type, the later one in the list wins.
                setBind(bean);
            }
        }
        updateRows();
    }

    @Override
    public void bindSuccess(UserBindBean userBind) {
        setBind(userBind);
        updateRows();
    }

    @Override
    public void unBindSuccess(UserBindBean userBind) {
        // The row to clear is matched by type, not by bean identity, so any returned bean of type
        // 2 clears the Twitter row.
        if (userBind.getOutUserType() == OUT_USER_TYPE_FACEBOOK) {
            facebookBind = null;
        } else if (userBind.getOutUserType() == OUT_USER_TYPE_TWITTER) {
            twitterBind = null;
        }
        updateRows();
    }

    /**
     * Routes a bean to its field by outUserType and ignores every other type.
     */
    private void setBind(UserBindBean bean) {
        if (bean.getOutUserType() == OUT_USER_TYPE_FACEBOOK) {
            facebookBind = bean;
        } else if (bean.getOutUserType() == OUT_USER_TYPE_TWITTER) {
            twitterBind = bean;
        }
    }

    private void updateRows() {
        // Shows the linked account's name. If getOutUserName returns null, the label is left empty
        // rather than saying "Not bound".
        tvFacebookState.setText(facebookBind != null ? facebookBind.getOutUserName() : "Not bound");
        tvTwitterState.setText(twitterBind != null ? twitterBind.getOutUserName() : "Not bound");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No menu item is handled here, so false passes each item on.
        return false;
    }
}
