/*
 * Holds one RecyclerView row that shows a Kanner2 view fed with wheel ads. The constructor binds
 * the Kanner2 through ButterKnife, creates the presenter, and runs the empty view and event hooks.
 * Later, bindData turns the item's ad list into an AdsWheelKannerAdapter and hands it to the
 * Kanner2.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ViewHolderWheelPicsContract;
import com.ralsavan.country.data.bean.model.HomePageWheelItemBean;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.adapter.AdsWheelKannerAdapter;
import com.ralsavan.country.presenter.ViewHolderWheelPicsPresenter;

public class ViewHolderWheelPics extends RecyclerView.ViewHolder implements ViewHolderWheelPicsContract.View {


    private View mView;

    private ViewHolderWheelPicsPresenter mPresenter;

    @BindView(R.id.k_kanner_ad)
    protected Kanner2 mKanner;
    private AdsWheelKannerAdapter mAdapter;


    private HomePageWheelItemBean wheelItemBean;

    private AdsWheelKannerAdapter.OnAdsWheelPicsClickListener adsWheelPicsClickListener;

    public ViewHolderWheelPics(View itemView) {
        super(itemView);
        mView = itemView;
        // This must run before bindData, because it fills mKanner; without it setAdapter would be
        // called on null.
        ButterKnife.bind(this, itemView);

        initPresenter(null);
        initView();
        initEvent();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initPresenter(ViewHolderWheelPicsPresenter iPresenter) {
        // The argument is ignored and a presenter is always built from the item view's context, so
        // the constructor's null changes nothing.
        mPresenter = new ViewHolderWheelPicsPresenter(mView.getContext(), this);
        mPresenter.setView(this);
    }

    @Override
    public void bindData(HomePageWheelItemBean wheelItemBean, AdsWheelKannerAdapter.OnAdsWheelPicsClickListener adsWheelPicsClickListener){
        this.wheelItemBean = wheelItemBean;
        this.adsWheelPicsClickListener = adsWheelPicsClickListener;

        // With a null item or a null or empty ad list, the Kanner2 keeps whatever adapter an
        // earlier bind gave it, while both fields are still overwritten.
        if(wheelItemBean != null){
            if(wheelItemBean.getTopWheelAdsBeenList()!= null && wheelItemBean.getTopWheelAdsBeenList().size() > 0 ) {
                mAdapter = new AdsWheelKannerAdapter(wheelItemBean.getTopWheelAdsBeenList(),adsWheelPicsClickListener);
                mKanner.setAdapter(mAdapter);
            }
        }

    }
}
