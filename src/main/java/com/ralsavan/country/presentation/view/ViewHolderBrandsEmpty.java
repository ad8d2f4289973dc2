/*
 * Placeholder for the brands contract: initPresenter and bindData do nothing, so this holder can
 * take the place of ViewHolderBrands in the adapter when there is no data to show.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.contract.ViewHolderBrandsContract;
import com.ralsavan.country.data.bean.model.HomePageBrandItemBean;
import com.ralsavan.country.presentation.adapter.BrandsInfoAdapter;
import com.ralsavan.country.presenter.ViewHolderBrandsPresenter;

/**
 * Empty的ViewHolder
 */

public class ViewHolderBrandsEmpty extends RecyclerView.ViewHolder implements ViewHolderBrandsContract.View {
    public ViewHolderBrandsEmpty(View itemView) {
        super(itemView);
    }

    @Override
    public void initPresenter(ViewHolderBrandsPresenter presenter) {

    }

    @Override
    public void bindData(HomePageBrandItemBean bean, BrandsInfoAdapter.OnBrandClickListener onBrandClickListener) {

    }
}
