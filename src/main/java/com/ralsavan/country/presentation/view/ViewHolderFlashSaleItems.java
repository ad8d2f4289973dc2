/*
 * Shows the flash sale section of the home page as a row that holds a horizontal list. The adapter
 * is created once in the constructor and reused. bindData puts the bean's item list and the
 * current click listener into it and attaches it with a horizontal layout manager. A click on the
 * section bar is passed to the listener as a request for more flash sales.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.HomePageFlashSaleItemBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.presentation.adapter.FlashSaleAdapter;

/**
 * 限时购的RecyclerView的ViewHolder
 */
public class ViewHolderFlashSaleItems extends RecyclerView.ViewHolder {
    private static final String TAG = ViewHolderFlashSaleItems.class.getSimpleName();

    @BindView(R.id.rl_flash_sale_bar)
    protected RelativeLayout mBar;

    @BindView(R.id.tv_flash_sale_title)
    protected TextView mTvFlashSaleTitle;

    @BindView(R.id.iv_flash_sale_arrow)
    protected ImageView mArrow;

    @BindView(R.id.rv_flash_sale)
    protected RecyclerView mRvFlashSale;

    @BindView(R.id.cv_flash_sale_container)
    CardView cvFlashSaleContainer;

    public FlashSaleAdapter mAdapter;

    private HomePageFlashSaleItemBean homePageFlashSaleItemBean;

    private View mView;

    private FlashSaleAdapter.OnFlashSaleClickListener onFlashSaleClickListener;

    /**
     * Call this before bindData, because bindData copies the listener into the adapter at that
     * moment. A listener set later reaches the bar click but not the adapter until the next bind.
     */
    public void setOnFlashSaleClickListener(FlashSaleAdapter.OnFlashSaleClickListener onFlashSaleClickListener) {
        this.onFlashSaleClickListener = onFlashSaleClickListener;
    }

    public ViewHolderFlashSaleItems(View v) {
        super(v);
        mView = v;
        ButterKnife.bind(this, v);

        // Created with no data so bindData can fill flashSaleBeanList later. The same adapter
        // instance serves every bind of this holder.
        mAdapter = new FlashSaleAdapter(null, null);
    }

    /**
     * 绑定限时购的数据
     *
     * @param homePageFlashSaleItemBean
     */
    public void bindData(HomePageFlashSaleItemBean homePageFlashSaleItemBean) {
        this.homePageFlashSaleItemBean = homePageFlashSaleItemBean;

        // The list field is replaced directly, with no notify call. The setAdapter call below is
        // what hands the list to the RecyclerView again.
        mAdapter.flashSaleBeanList = this.homePageFlashSaleItemBean.getFlashSaleItems();
        mAdapter.setListener(onFlashSaleClickListener);
        mRvFlashSale.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        mRvFlashSale.setAdapter(mAdapter);
    }

    @OnClick(R.id.rl_flash_sale_bar)
    public void onMoreFlashSale() {
        LoggerUtils.d(TAG, "onMoreFlashSale");
        // When no listener is set, a bar click is only logged.
        if (onFlashSaleClickListener != null) {
            onFlashSaleClickListener.onMoreFlashSaleClicked();
        }
    }
}
