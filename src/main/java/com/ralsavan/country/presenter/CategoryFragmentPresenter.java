/*
 * Loads the second and third category levels under a chosen parent and passes them to the view,
 * and answers the advert request. getSecondThirdLevelCategoryData fetches through the repository
 * on the IO scheduler and keeps only the data list from the response model. It delivers that list
 * on the main thread through a BaseHttpSubscriber bound to the presenter's context.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.CategoryFragmentContract;
import com.ralsavan.country.data.bean.model.CategoryOtherLevelModel;
import com.ralsavan.country.data.datasource.remote.remote.impl.CategoryRemoteDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.CategoryResposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoryFragmentPresenter extends BasePresenter<CategoryFragmentContract.View> implements CategoryFragmentContract.Presenter {

    /**
     * Built here rather than injected, so every presenter instance gets its own repository over a
     * new remote data source.
     */
    CategoryResposityImpl resposity = new CategoryResposityImpl(new CategoryRemoteDataSourceImpl());

    public CategoryFragmentPresenter(Context context, CategoryFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {}

    @Override
    public void getSecondThirdLevelCategoryData(long parentId) {
        resposity.getOtherLevelCategoryData(parentId)
                .map(new Function<CategoryOtherLevelModel, List<CategoryOtherLevelModel.OtherLevelSecondBean>>() {
                    @Override
                    public List<CategoryOtherLevelModel.OtherLevelSecondBean> apply(CategoryOtherLevelModel categoryOtherLevelModel) {
                        // Only the list of second-level beans reaches the subscriber; the rest of
                        // the response model is dropped here.
                        return categoryOtherLevelModel.getData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<CategoryOtherLevelModel.OtherLevelSecondBean>>(mContext) {
                    @Override
                    public void onNext(List<CategoryOtherLevelModel.OtherLevelSecondBean> otherLevelSecondBeen) {
                        mView.updateSecondThirdLevel(otherLevelSecondBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the trace is printed; the view gets
                        // no error callback, so it keeps whatever it showed before.
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAdvertImage() {
        // The view always receives null here and no request is made.
        mView.showAdvertImage(null);
    }
}
