/*
 * Backs a row that shows a sliding carousel of ad pictures. bindDatas stores the floor bean and
 * the picture-click listener. It gives the carousel a new adapter only when the bean has a
 * non-empty picture list.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.adapter.NewAdsWheelKannerAdapter;
import com.ralsavan.country.presenter.ViewHolderWheelPicsPresenter;

public class ZyViewHolderWheelPics extends RecyclerView.ViewHolder {
    private NewAdsWheelKannerAdapter mAdapter;
    /**
     * This listener is passed to each new adapter, which sends picture taps to it.
     */
    private NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener;
    @BindView(R.id.k_kanner_ad)
    protected Kanner2 mKanner;//滑动图片

    private NewAdsWheelPicsFloorsInfoBean wheelItemBean;
    private ViewHolderWheelPicsPresenter mPresenter;
    private View mView;

    public ZyViewHolderWheelPics(View itemView) {
        super(itemView);
        mView = itemView;
        ButterKnife.bind(this,itemView);
    }

    /**
     * The bean and listener are stored even when nothing is shown.
     */
    public void bindDatas(NewAdsWheelPicsFloorsInfoBean wheelItemBean, NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener){
        this.wheelItemBean = wheelItemBean;
        this.newOnAdsWheelPicsClickListener = newOnAdsWheelPicsClickListener;
        // If the bean is null, or its list is null or empty, the carousel is left as it was. A
        // recycled row then keeps the adapter from its previous bind.
        if(wheelItemBean != null && wheelItemBean.getDataList() != null && wheelItemBean.getDataList().size() > 0){
            mAdapter = new NewAdsWheelKannerAdapter(wheelItemBean.getDataList(), newOnAdsWheelPicsClickListener);
            mKanner.setAdapter(mAdapter);
        }
    }

}
