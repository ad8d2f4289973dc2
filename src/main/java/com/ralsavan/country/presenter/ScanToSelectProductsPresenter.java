/*
 * Looks up a scanned product by goods id or SKU id and expands the reply into one list row per
 * SKU. Results go to three places: goodsList for display, dataList as order entities, and the
 * shared ConstSelectedProducts selection for entities in stock. The lookup runs on the io
 * scheduler, and the reply is checked and merged inside doOnNext. An empty or failed reply is
 * thrown as a ServerException and ends in the subscriber's onError toast. Results build up across
 * scans, and checkItem skips SKUs already in goodsList. The presenter also lets the view's
 * category popup take the back press.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ScanSelectProductsContract;
import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.data.bean.model.GoodsListBean;
import com.ralsavan.country.data.bean.model.SkusBean;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.datasource.IGoodsDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScanToSelectProductsPresenter extends BasePresenter<ScanSelectProductsContract.View>
        implements ScanSelectProductsContract.Presenter {

    private static final String TAG = "ScanToSelectProductsPresenter";

    /**
     * Stays null until the first successful lookup, so getGoodsList can return null before then.
     */
    public List<CreateOrderGoodsEntity> dataList;

    /**
     * Reset on every lookup according to which id was given, then passed to transformToEntityList.
     */
    int searchType = 0;

    public int TYPE_SEARCH_GOODS = 0;

    public int TYPE_SEARCH_SKUID = 1;

    @Override
    public List<CreateOrderGoodsEntity> getGoodsList() {
        return dataList;
    }

    public List<GoodsListBean> goodsList = new ArrayList<>();

    IGoodsDataSource dataSource = new GoodsDataSourceImpl();

    public ScanToSelectProductsPresenter(Context context, ScanSelectProductsContract.View view) {
        super(context, view);


    }

    @Override
    public void start() {

    }

    @Override
    public boolean onBackPressedIntercept() {

        // While the category popup is showing, showCatPop is called and true is returned, so the
        // back press is consumed instead of leaving the screen.
        if (mView.getOrderCatPopup() != null) {
            if (mView.getOrderCatPopup().isShowing()) {
                mView.showCatPop();

                return true;
            }
        }

        return false;
    }

    @Override
    public List<GoodsListBean> getGoods() {

        return goodsList;
    }

    @Override
    public void loadGoodsBySkuOrGoodsId(Long goodsId, Long skuId) {

        // A null goodsId means only a SKU id is known, so the search is marked as SKU-based.
        // Otherwise it is goods-based, even when skuId is also given.
        if (goodsId == null) {

            searchType = TYPE_SEARCH_SKUID;
        } else {


            searchType = TYPE_SEARCH_GOODS;
        }
        dataSource.getGoodsBySku(getUserInfo().getId(), skuId, goodsId)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<GoodsListBean>() {
                    @Override
                    public void accept(GoodsListBean goodsListBean) {
                        // A null reply, code 0, missing goods or an empty SKU list all count as
                        // product not found.
                        if (goodsListBean == null) {
                            throw new ServerException("We can't find this product!");
                        } else if (goodsListBean.getCode() == 0) {
                            throw new ServerException("We can't find this product!");
                        } else if (goodsListBean.getGoods() == null) {
                            throw new ServerException("We can't find this product!");
                        } else if (goodsListBean.getSkus() == null || goodsListBean.getSkus().size() == 0) {
                            throw new ServerException("We can't find this product!");
                        }

                        List<SkusBean> skus = goodsListBean.getSkus();
                        if (skus != null && skus.size() != 0) {
                            for (int i = 0; i < skus.size(); i++) {
                                // The first SKU reuses the returned bean, and later SKUs get
                                // clones so each row holds its own SkusBean. For SKUs 11, 12 and
                                // 13 with 12 already listed, rows are added for 11 and 13.
                                if (i == 0) {
                                    if (!checkItem(skus.get(i).getSkuId().toString())) {
                                        goodsListBean.setSkusBean(skus.get(i));
                                        goodsList.add(goodsListBean);
                                    }
                                } else {
                                    GoodsListBean copy;
                                    try {
                                        copy = goodsListBean.clone();
                                        copy.setSkusBean(skus.get(i));
                                        if (!checkItem(skus.get(i).getSkuId().toString()))
                                            goodsList.add(copy);
                                    } catch (CloneNotSupportedException e) {
                                        // A failed clone drops only that SKU's row; the loop goes
                                        // on with the next SKU.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            goodsList.add(goodsListBean);
                        }

                        // Entities are built from the whole reply, apart from the duplicate check
                        // above, using searchType and the scanned skuId.
                        List<CreateOrderGoodsEntity> entityList = CreateOrderGoodsEntity.transformToEntityList(goodsListBean, searchType, skuId);

                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        dataList.addAll(entityList);

                        for (CreateOrderGoodsEntity entity : entityList) {
                            // Entities with real stock of zero or less stay in dataList but are
                            // kept out of the shared selection.
                            if (entity.getStockReal() <= 0) {
                                continue;
                            }
                            ConstSelectedProducts.addItem(entity, false);
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GoodsListBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodsListBean goodsListBean) {
                        // Only tells the view to refresh, since the data was already merged in
                        // doOnNext.
                        mView.queryGoodsSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base subscriber handles the error, every failure, network ones
                        // included, shows the same not-found toast.
                        super.onError(e);
                        ToastUtils.show("We can't find this product!");
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void loadDeliveryNoticeById(Long noticeId, Long skuId) {

    }

    @Override
    public void loadOrderListById(Long orderId) {

    }

    /**
     * Returns true if any row in goodsList already holds this SKU id. An id that does not parse as
     * a long returns false, so it is never treated as a duplicate.
     */
    public boolean checkItem(String itemId) {

        try {
            Long itemSkuIdLong = Long.parseLong(itemId);
            for (GoodsListBean orderGoodsEntity : goodsList) {
                if (orderGoodsEntity.getSkusBean().getSkuId().equals(itemSkuIdLong)) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
        }
        return false;
    }

}
