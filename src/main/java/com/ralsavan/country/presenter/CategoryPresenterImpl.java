/*
 * Fetches the top level of the category tree and pushes it to the view, with a loading dialog
 * shown for the length of the request. getFirstLevelCategoryData subscribes to the repository on
 * the IO scheduler and maps the response model to its item list. It observes on the main thread,
 * so every view and dialog call below runs on the UI thread. The dialog opens in onSubscribe and
 * closes in onComplete or onError, so it is dismissed on both outcomes. A failure is also reported
 * to the view through getCategoryFailed.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.CategoryContract;
import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.data.datasource.remote.remote.impl.CategoryRemoteDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.CategoryResposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenterImpl extends BasePresenter<CategoryContract.View> implements CategoryContract.Presenter {



    CategoryResposityImpl resposity = new CategoryResposityImpl(new CategoryRemoteDataSourceImpl());

    /**
     * Public list that onNext empties each time a first-level result arrives.
     */
    public List<String> allCategory = new ArrayList<>();

    public CategoryPresenterImpl(Context context, CategoryContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {}

    /**
     * get first level category list data
     */
    @Override
    public void getFirstLevelCategoryData() {
        resposity.getFirstLevelCategoryData()
                .map(new Function<CategoryFirstLevelModel, List<CategoryFirstLevelModel.CategoryFirstLevelItemBean>>() {
                    @Override
                    public List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> apply(CategoryFirstLevelModel categoryFirstLevelModel) throws Exception {
                        // The subscriber receives only the item list, not the wrapper model.
                        return categoryFirstLevelModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<CategoryFirstLevelModel.CategoryFirstLevelItemBean>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The dialog is shown once the subscription starts, before any network
                        // result can arrive.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                    @Override
                    public void onNext(List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> categoryFirstLevelItemBeen) {
                        // allCategory is reset before the view is updated, so entries from an
                        // earlier load never carry over into the new one.
                        allCategory.clear();
                        mView.updateFirstLevelCategory(categoryFirstLevelItemBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // RxJava never calls onComplete after onError, so the dialog must be
                        // closed here as well or it would stay open after a failure.
                        dimissLoadingDialog();
                        mView.getCategoryFailed();
                    }
                });
    }

}
