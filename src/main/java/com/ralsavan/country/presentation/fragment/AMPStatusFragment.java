/*
 * Hosts the AMP centre screen: a tab strip over a ViewPager of child pages, a custom toolbar whose
 * back arrow closes the host activity, and two toolbar actions. onCreateCustomView builds the view
 * tree that initToolbar and initView then read through mContentView and the bound fields, so it
 * must run before them. onCreateOptionsMenu installs a message action and an add action, and the
 * add action opens a drop-down popup. The popup is built on first use and reused afterwards; it
 * and the window attributes in lp are shared between showing and dismissing. Each popup item
 * starts one screen (invite friends, QR scan, post story, create order) and then closes the popup.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AMPExclusiveActivity;
import com.ralsavan.country.presentation.activity.AMPInviteFriendsActivity;
import com.ralsavan.country.presentation.activity.CreateAMPOrderActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.SocialPostStoryActivity;
import com.ralsavan.country.presentation.adapter.AMPStatusNavigationAdapter;
import com.google.android.material.tabs.TabLayout;
import com.king.zxing.CaptureActivity;

public class AMPStatusFragment extends BaseFragment {

  Unbinder unbinder;

  /**
   * 消息图标
   */
  private BadgeActionView mBavMessage;
  /**
   * 添加功能图标
   */
  private BadgeActionView mBarAddOpt;
  /**
   * These fields are filled by ButterKnife.bind in initView and are null before it runs.
   */
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.content_viewpager)
  ViewPager contentViewPager;
  @BindView(R.id.rl_invite_friends)
  RelativeLayout rlInviteFriends;
  @BindView(R.id.rl_amp_exclusive)
  RelativeLayout rlAmpExclusive;


  /**
   * Created with the child fragment manager, so the tab pages are owned by this fragment rather
   * than by the activity.
   */
  private AMPStatusNavigationAdapter navigationAdapter;

  /**
   * Passes an empty arguments bundle; this screen reads no arguments.
   */
  public static AMPStatusFragment newInstance() {
    AMPStatusFragment fragment = new AMPStatusFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The content layout is placed inside the base container layout, so mContentView must be set
    // here before initToolbar looks up toolbar_new in it.
    mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container,
      false);

    mContentView = inflater.inflate(getMainContentLayoutId(), container, false);

    mFlMainContainer.addView(mContentView);
    // Without this call onCreateOptionsMenu is never invoked, and the message and add actions
    // would not appear.
    this.setHasOptionsMenu(true);
    return mFlMainContainer;
  }

  @Override
  protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
    super.initToolbar(view, savedInstanceState, actionbar, toolbar);
    // The base toolbar is hidden, and the layout's own toolbar_new becomes the support action bar,
    // so the options menu inflates into it.
    mToolbar.setVisibility(View.GONE);
    Toolbar toolbar1 = mContentView.findViewById(R.id.toolbar_new);
    toolbar1.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    toolbar1.setTitle(R.string.title_amp_center);
    if (((AppCompatActivity) getActivity()) != null) {
      ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar1);
    }

    // The back arrow finishes the whole host activity instead of returning to an earlier fragment.
    toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    navigationAdapter = new AMPStatusNavigationAdapter(getChildFragmentManager());
    contentViewPager.setAdapter(navigationAdapter);
    // Keeps up to two pages on each side of the current one alive, so switching between nearby
    // tabs does not recreate their fragments.
    contentViewPager.setOffscreenPageLimit(2);
    // The tabs are created from the adapter's pages and stay in sync with swipes. Selecting index
    // 0 starts the screen on the first tab.
    tabLayout.setupWithViewPager(contentViewPager);
    contentViewPager.setCurrentItem(0);

  }

  @Override
  public int getMainContentLayoutId() {
    return R.layout.fragment_amp_status;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void initNavigator() {

  }

  @Override
  protected String getLoggerTag() {
    return null;
  }

  @Override
  public void initPresenter(IBasePresenter presenter) {

  }

  @Override
  protected boolean isShowToolBar() {
    return false;
  }

  @Override
  public boolean isInitToolbar() {
    return true;
  }

  @Override
  protected boolean isCustomLayoutView() {
    return true;
  }

  /**
   * popup stays null until the first tap on the add action. The six TextView fields below are
   * assigned at the same time, from the popup's layout.
   */
  PopupWindow popup = null;
  private TextView inviteFriends;
  private TextView scanQrCode;
  private TextView createAdp;
  private TextView createOrders;
  private TextView postStory;
  private TextView postActivity;


  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Any items already in the menu are removed first, so only the two items from
    // toolbar_home_menu are shown and they do not repeat when the menu is rebuilt.
    menu.clear();
    inflater.inflate(R.menu.toolbar_home_menu, menu);

    MenuItem itemMessage = menu.findItem(R.id.action_message);
    MenuItem itemCart = menu.findItem(R.id.action_shop_cart);

    // Both items use BadgeActionView as their action view. The item with id action_shop_cart is
    // shown with the add icon and opens the popup instead of a cart.
    mBavMessage = (BadgeActionView) itemMessage.getActionView();
    mBarAddOpt = (BadgeActionView) itemCart.getActionView();
    mBavMessage.setIamge(R.drawable.navigationbar_icon_message_gray);
    mBarAddOpt.setIamge(R.drawable.navigationbar_icon_add_nor);
    mToolbar.setVisibility(View.GONE);
    mBarAddOpt.setOnClickListener(new BadgeActionView.OnClickListener() {
      @Override
      public void onClick(View v) {
        popAddImageButton();
      }
    });
    mBavMessage.setOnClickListener(new BadgeActionView.OnClickListener() {
      @Override
      public void onClick(View v) {
        toMessage();
      }
    });

  }

  /**
   * These ids are bound by annotation with no matching fields. rl_create_order shares
   * toCreateOrderActivity with the popup's create-orders item.
   */
  @OnClick({R.id.rl_create_order, R.id.rl_invite_friends, R.id.rl_amp_exclusive})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.rl_create_order:
        toCreateOrderActivity();
        break;
      case R.id.rl_invite_friends:
        Intent intent = new Intent(getActivity(), AMPInviteFriendsActivity.class);
        startActivity(intent);
        break;
      case R.id.rl_amp_exclusive:
        Intent intent2 = new Intent(getActivity(), AMPExclusiveActivity.class);
        startActivity(intent2);
        break;
    }

  }

  public void toMessage() {

    Intent intent = new Intent(getActivity(), MessagerActivity.class);
    startActivity(intent);
  }


  /**
   * Window attributes are captured once, when the popup is first built. The same object is then
   * changed to dim the window on show and to restore it in onDismiss.
   */
  WindowManager.LayoutParams lp;

  /**
   * The first call inflates the popup, sets its size to 150dp wide with wrapped height, and wires
   * its items. Later calls only dim the window again and show the same instance. Because the popup
   * is focusable and has a background drawable, a touch outside it closes it.
   */
  private void popAddImageButton() {
    if (popup == null) {
      lp = getActivity().getWindow().getAttributes();
      View popupview = LayoutInflater.from(getActivity()).inflate(R.layout.item_jiaoyi_pop_menu, null);
      popup = new PopupWindow(popupview, UIUtils.dip2px(150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
      Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.xialacaidan_amp);
      popup.setBackgroundDrawable(new BitmapDrawable(bitmap1));
      popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          lp.alpha = 1f;
          getActivity().getWindow().setAttributes(lp);
        }
      });
      inviteFriends = (TextView) popupview.findViewById(R.id.item_invite_friends);
      scanQrCode = (TextView) popupview.findViewById(R.id.item_scan_qr_code);
      createAdp = (TextView) popupview.findViewById(R.id.item_create_adp);
      createOrders = (TextView) popupview.findViewById(R.id.item_create_orders);
      postStory = (TextView) popupview.findViewById(R.id.item_create_post_story);
      postActivity = (TextView) popupview.findViewById(R.id.item_create_post_activity);

      // Each item listener starts its screen and then calls dismiss, which runs onDismiss and
      // restores full window opacity.
      inviteFriends.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          Intent intent = new Intent(getActivity(), AMPInviteFriendsActivity.class);
          startActivity(intent);

          popup.dismiss();
        }
      });

      scanQrCode.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          Intent intent = new Intent(getActivity(), CaptureActivity.class);
          intent.putExtra("key_title", getString(R.string.code_scanning));
          intent.putExtra("key_continuous_scan", false);
          // The scanner is started for a result of the host activity, AMPCenterActivity, whose
          // onActivityResult handles request code 2001. The extras are read by CaptureActivity under
          // these key names.
          getActivity().startActivityForResult(intent, 2001);

          popup.dismiss();
        }
      });

      postStory.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          toPostRelatedActivity();

          popup.dismiss();
        }
      });

      createOrders.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          toCreateOrderActivity();

          popup.dismiss();
        }
      });

    }

    // dim the window each time the popup is shown; onDismiss restores it
    lp.alpha = 0.7f;
    getActivity().getWindow().setAttributes(lp);

    // The popup is anchored below mBarAddOpt. It is shifted left by 60dp, converted to pixels, so
    // a 150dp popup extends past the anchor's left edge, and it is moved down by 10 raw pixels.
    popup.showAsDropDown(mBarAddOpt, -UIUtils.dip2px(60), 10);
  }


  private void toCreateOrderActivity() {
    // Passes 1 as the second argument to CreateAMPOrderActivity.newInstance. Both the layout click
    // and the popup item go through this method.
    startActivity(CreateAMPOrderActivity.newInstance(getActivity(), 1));
  }


  public void toPostRelatedActivity() {
    Intent intent = new Intent(getActivity(), SocialPostStoryActivity.class);
    // SocialPostStoryActivity receives the value 1 under the "creatorType" key.
    intent.putExtra("creatorType", 1);
    startActivity(intent);
  }

}
