/*
 * Backs one list row that shows one of three panels: a login prompt, a subscribe entry, or a
 * two-column product grid. The constructor binds the views, creates a presenter with this holder
 * as its view, and subscribes to the app-wide bus. Listening is switched on when the row attaches
 * and off when it detaches. The first bindDatas hides every panel and asks the presenter to check
 * the login state. Login and subscribe-option messages from the bus are stored and passed to the
 * presenter. The show methods and initRecyclerView belong to the view contract the presenter is
 * given.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ZyViewHolderSubscriptionContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.view.SolvedSwipeRefreshLayoutConflictRecyclerView;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CategorySelectMainActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.adapter.ZySubscriptionAdapter;
import com.ralsavan.country.presenter.ZyViewHolderSubscriptionPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ZyViewHolderSubscription extends RecyclerView.ViewHolder implements ZyViewHolderSubscriptionContract.View{

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_login_page_main)
    LinearLayout llLoginPageMain;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_subscribe_entry_page_main)
    LinearLayout llSubscribeEntryPageMain;
    @BindView(R.id.rv_subscribe_product_list)
    SolvedSwipeRefreshLayoutConflictRecyclerView rvSubscribeProductList;
    @BindView(R.id.srl_flash_sale_list_container)
    LinearLayout srlFlashSaleListContainer;
    @BindView(R.id.fl_personal_page_data)
    FrameLayout flPersonalPageData;

    /**
     * The item view, whose context initPresenter uses; the constructor assigns it before calling
     * initPresenter, so it is never null there.
     */
    private View mView;
    private ZySubscriptionAdapter zySubscriptionAdapter;
    private boolean isSubscription;
    private SubscribeProductListResultBean subscribeProductListResultBean;

    /**
     * The last message of each type taken from the bus, kept before it is handed to the presenter.
     */
    private MessageLogin messageLogin;
    private MessageSubscribeOption messageSubscribeOption;
    private ZyViewHolderSubscriptionPresenter mPresenter;
    /**
     * Stays true until the first bindDatas finishes; it decides between starting the login check
     * and only subscribing again.
     */
    private boolean isFisrtLoad = true;
    /**
     * The current bus subscriptions, kept so they can be disposed before being replaced and when
     * the row detaches.
     */
    private Disposable loginDisposable;
    private Disposable subscribeDisposable;

    public ZyViewHolderSubscription(View itemView) {
        super(itemView);
        mView = itemView;
        // Fills the @BindView fields and click handlers; it must run before anything touches the
        // panels.
        ButterKnife.bind(this,itemView);
        initPresenter(null);
        initRxbus(itemView.getContext());
        // A recycled row can attach and detach many times. It subscribes again on each attach and
        // drops its subscriptions on each detach, so a detached row does not react to bus
        // messages.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                initRxbus(v.getContext());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disposeRxbus();
            }
        });
    }

    /**
     * Both checks are needed because nothing has subscribed yet the first time initRxbus calls
     * this.
     */
    private void disposeRxbus() {
        if (loginDisposable != null) loginDisposable.dispose();
        if (subscribeDisposable != null) subscribeDisposable.dispose();
    }

    /**
     * Each call replaces this holder's two subscribers on the shared app bus. Each of them forwards
     * matching messages to the presenter.
     */
    private void initRxbus(Context context) {

        // Without this, each call from the constructor, an attach or a later bind would add
        // another pair of subscribers, and each message would reach the presenter once for each
        // pair.
        disposeRxbus();
        loginDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The bus carries any Object, so each subscriber takes only its own message type
                // and ignores the rest.
                if (MessageLogin.isCurrentType(o)){
                    ZyViewHolderSubscription.this.messageLogin = MessageLogin.transformToCurrentType(o);
                    ZyViewHolderSubscription.this.mPresenter.handleLoginOperation(messageLogin);
                }
            }
        });

        subscribeDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageSubscribeOption.isCurrentType(o)){
                    ZyViewHolderSubscription.this.messageSubscribeOption = MessageSubscribeOption.transformToCurrentType(o);
                    ZyViewHolderSubscription.this.mPresenter.handleSubscribeOperation(messageSubscribeOption);
                }
            }
        });

    }

    @Override
    public void bindDatas(SubscribeProductListResultBean subscribeProductListResultBean) {

        // The first bind starts from a blank row: all three panels are hidden until the
        // presenter's login check picks one.
        if (isFisrtLoad == true){

            hideAllState();
            mPresenter.checkLoginState();

        }
        Log.d("print" ,"-------->subisFisrtLoad"+isFisrtLoad);
        // on later binds the bus listeners are registered again
        if (isFisrtLoad == false){
            Log.d("print" ,"->"+isFisrtLoad);
            initRxbus(itemView.getContext());
        }

        // The flag is cleared only after both checks, so the first call does not also subscribe
        // again.
        isFisrtLoad = false;

    }

    @Override
    public void initRecyclerView(ArrayList<ProductItemBean> dataList) {


        // A new adapter is built on each call. Tapping an item opens the product detail screen
        // with that item's goodsId as the "goodsId" extra.
        zySubscriptionAdapter = new ZySubscriptionAdapter( mPresenter.dataList, new ZySubscriptionAdapter.OnSubscriptionProductClickListener() {
            @Override
            public void onSubscriptionProductClick(View view, List<ProductItemBean> datas, int position) {
                Intent intent = new Intent(view.getContext(),ProductDetailActivity.class);
                intent.putExtra("goodsId",datas.get(position).getGoodsId());
                view.getContext().startActivity(intent);
            }
        });

        // Two columns, using the application context, not the row's context.
        rvSubscribeProductList.setLayoutManager(new GridLayoutManager(UIUtils.getApplicationContext(), 2));

        rvSubscribeProductList.setAdapter(zySubscriptionAdapter);
    }

    /**
     * The login text opens the login screen and the select text opens category selection. Both
     * start from the item view's context.
     */
    @OnClick({R.id.tv_login, R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                Intent startIntent = LoginActivity.getStartIntent(itemView.getContext());
                itemView.getContext().startActivity(startIntent);
                break;

            case R.id.tv_select:
                Intent intent = CategorySelectMainActivity.newCategorySelectIntent(itemView.getContext());

                itemView.getContext().startActivity(intent);
                break;
        }
    }


    @Override
    public void initPresenter(ZyViewHolderSubscriptionPresenter presenter) {
        mPresenter = new ZyViewHolderSubscriptionPresenter(mView.getContext(),this);
    }

    @Override
    public void hideAllState() {

        llLoginPageMain.setVisibility(View.GONE);
        llSubscribeEntryPageMain.setVisibility(View.GONE);
        srlFlashSaleListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoginState() {
        hideAllState();
        llLoginPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscriptionState() {
        hideAllState();
        llSubscribeEntryPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDatePageState() {
        hideAllState();
        srlFlashSaleListContainer.setVisibility(View.VISIBLE);
    }



}
