/*
 * Shows the user's invitation code and a tabbed pager of two QR code pages, with a back button
 * that closes the screen.
 */
package com.ralsavan.country.presentation.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.adapter.QrCodeAdapter;
import com.ralsavan.country.presentation.view.ZoomOutPageTransformer;
import com.dream.administrator.sweetlibrary.BaseActivity;
import com.google.android.material.tabs.TabLayout;

public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.tab_qrcode)
    TabLayout tabQrcode;
    @BindView(R.id.viewpager_qrcode)
    ViewPager viewpagerQrcode;
    @BindView(R.id.invitation_code)
    TextView invitationCode;

    private QrCodeAdapter qrCodeAdapter;
    /**
     * Passed to QrCodeAdapter; the order of the entries sets which page comes first.
     */
    private String[] datas = new String[]{"Card QR Code","Online Shop QR Code"};

    @Override
    protected int getContentId() {
        return R.layout.activity_code_qr;
    }

    @Override
    protected void init() {
        // With no invitation code, the label keeps the text it has in the layout.
        if (!TextUtils.isEmpty(CommonConstants.getUserInfoBean().getInvitorCode())) {
            invitationCode.setText(CommonConstants.getUserInfoBean().getInvitorCode());
        }

        qrCodeAdapter = new QrCodeAdapter(getSupportFragmentManager(),datas);
        viewpagerQrcode.setAdapter(qrCodeAdapter);
        // The zoom-out transformer animates page swipes, and setupWithViewPager ties the tabs to
        // the pager so that selecting a tab switches pages.
        viewpagerQrcode.setPageTransformer(true, new ZoomOutPageTransformer());
        tabQrcode.setupWithViewPager(viewpagerQrcode);
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
