/*
 * Loads paged lists for the goods screens and appends each page to the view. loadData reads the
 * static option and routes to one of four loaders; each fills a GoodlistUseCase.RequestValue with
 * the page number from productsIndex, plus the sort fields for goods or the view's category name
 * for shops, brands and group deals. Every loader then runs the shared goodlistUseCase on
 * mUseCaseHandler and handles its page the same way: an empty page shows either the no-data page
 * or the no-more footer, and a non-empty one advances productsIndex before it is added to the
 * view. Nothing here sets productsIndex back to 1, so a refresh needs setProductsIndex(1) before
 * loadData, and the sort fields need to be set before loadData too.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.GoodListContact;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.SupplierAllItemBean;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

/**
 * Presenter for the goods list screens (search results, category, brand and supplier goods, and
 * the shop, brand and group-deal lists). Which list is loaded follows the static
 * GoodlistUseCase.RequestValue.option the screen set from its intent. productsIndex is the 1-based
 * page to request next; it advances only after a non-empty page, so 2 means the first page has
 * just arrived.
 */
public class GoodlistPresenter extends BasePresenter<GoodListContact.View> implements GoodListContact.Presenter {

    /**
     * Starts at 1 and changes only through increaseIndex or setProductsIndex; a failed load leaves
     * it alone, so calling loadData again retries the same page.
     */
    private int productsIndex = 1;

    /**
     * Sort key ("price", "sales", ...), order ("asc"/"desc") and feature filter ("isNew",
     * "isHot", ...) chosen on the sort bar; null means none.
     */
    private String sort;
    private String order;
    private String productFeature;

    /**
     * A single use case serves all four loaders; the list kind travels in the static option, not
     * in this object.
     */
    private GoodlistUseCase goodlistUseCase;

    public GoodlistPresenter(Context context, GoodListContact.View view) {
        super(context, view);
        goodlistUseCase = new GoodlistUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * The callbacks read this when the answer arrives, not the page that was sent, and compare it
     * with 1 to pick first-page or later-page handling.
     */
    public int getProductsIndex() {
        return productsIndex;
    }

    public void setProductsIndex(int productsIndex) {
        this.productsIndex = productsIndex;
    }

    /**
     * Called only after a page with at least one row, so an empty page never moves the index.
     */
    public void increaseIndex() {
        productsIndex++;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getProductFeature() {
        return productFeature;
    }

    public void setProductFeature(String productFeature) {
        this.productFeature = productFeature;
    }

    /**
     * Loads page productsIndex of the list chosen by the static option: 8 shops, 9 brands,
     * 10 group deals, anything else goods (1 by industry id, 2 by keyword, 3 by brand, 4 by
     * supplier).
     */
    public void loadData() {
        // The switch and the loaders share the same static field; the default branch passes the
        // current option to getGoods, which writes the same value back before the run.
        switch (GoodlistUseCase.RequestValue.option) {
            case 8:
                getEshops(productsIndex);
                break;
            case 9:
                getBrands(productsIndex);
                break;
            case 10:
                getGroupDealList(productsIndex);
                break;
            default:
                getGoods(GoodlistUseCase.RequestValue.option, productsIndex);
                break;
        }
    }

    private void getGoods(int option, int page) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        // The option is static and shared by every RequestValue; it is set again before each run.
        GoodlistUseCase.RequestValue.option = option;
        requestValue.page = page;
        // Null sort, order or feature is sent as is, meaning no sorting or filter for that field.
        requestValue.sort = sort;
        requestValue.order = order;
        requestValue.productFeature = productFeature;

        mUseCaseHandler.execute(goodlistUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The blocking dialog appears only for the first page; later pages load without
                // it.
                if (getProductsIndex() == 1) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                // The dialog is dismissed here as well as in onPostExecute, so it is gone before
                // the view changes, whatever order the handler uses.
                dimissLoadingDialog();
                ProductsListBeen productsListBeen = response.productsListBeen;
                // A supplier's whole list (option 5) comes as supplierAllItemBean, with the same rows.
                SupplierAllItemBean supplierAll = response.supplierAllItemBean;
                // productsListBeen wins when it has a result; supplierAllItemBean is used only
                // when that bean or its result is null, and products is null when neither has
                // rows.
                List<ProductsListBeen.ResultEntity.ProductsEntity> products = productsListBeen != null && productsListBeen.getResult() != null
                        ? productsListBeen.getResult().getProducts()
                        : supplierAll != null && supplierAll.getResult() != null ? supplierAll.getResult().getProducts() : null;
                // Null and empty are handled alike: on page 1 the screen shows the no-data page
                // and stops refreshing; on a later page, for example productsIndex 3, it only
                // shows the no-more footer.
                if (products == null || products.size() <= 0) {
                    if (getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    // The index advances before the rows reach the view; after the first page
                    // arrives it goes from 1 to 2, so the next loadData asks for page 2.
                    increaseIndex();
                    mView.updateViewPage(products);
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                // The failure handler leaves productsIndex alone, so a retry asks for the same
                // page.
                mView.initDataPageAfterFailure();
            }
        });
    }

    private void getEshops(int page) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_SHOPS;
        // categoryName is static like option and is rewritten from the view on each shop, brand or
        // group-deal call.
        GoodlistUseCase.RequestValue.categoryName = mView.getSearchCategoryName();
        // eshopType is an instance field and is set only for the shop list.
        requestValue.eshopType = mView.getEshopType();
        requestValue.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                EshopListBean eshopListBean = response.eshopListBean;
                // Each step of the chain is null-checked, so a missing data block or shop list
                // counts as an empty page rather than failing.
                if (eshopListBean == null || eshopListBean.getData() == null || eshopListBean.getData().getEshops() == null
                        || eshopListBean.getData().getEshops().size() <= 0) {
                    if (getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPageEshop(eshopListBean.getData().getEshops());
                }
            }

            @Override
            public void onError(Exception error) {
                // No dialog is shown for the shop list, so there is none to dismiss on failure.
                mView.initDataPageAfterFailure();
            }
        });
    }

    private void getBrands(int page) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_BRANDS;
        GoodlistUseCase.RequestValue.categoryName = mView.getSearchCategoryName();
        requestValue.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                BrandsListBean brandsListBean = response.brandsListBean;
                if (brandsListBean == null || brandsListBean.getData() == null || brandsListBean.getData().getBrands() == null
                        || brandsListBean.getData().getBrands().size() <= 0) {
                    if (getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPageBrands(brandsListBean.getData().getBrands());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
            }
        });
    }

    private void getGroupDealList(int page) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GROUP_DEALS;
        GoodlistUseCase.RequestValue.categoryName = mView.getSearchCategoryName();
        requestValue.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                GroupDealListBean groupDealListBean = response.groupDealListBean;
                // Group deals come as a flat dataList, with no data wrapper as shops and brands
                // have.
                if (groupDealListBean == null || groupDealListBean.getDataList() == null
                        || groupDealListBean.getDataList().size() <= 0) {
                    if (getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPageGroupDeal(groupDealListBean.getDataList());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
                // Unlike the other loaders, a group-deal failure also stops the refresh indicator
                // here.
                mView.hideRefreshing();
            }
        });
    }
}
