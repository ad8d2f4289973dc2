/*
 * Loads a product's sku data for an add-to-cart screen, turns each sku into a priced model, totals
 * the quantities the user picks in the adapter, and posts the picked skus to the cart.
 * getProductInfo starts one of two Rx chains: a flash-sale chain that checks for an earlier
 * purchase record and current stock before loading, or a plain load that zips the user's ADP info
 * with the parsed sku list. Loading leaves the raw response and the parsed list in fields, and the
 * view receives both. Adding to the cart runs in two steps: addToCart() builds the post string and
 * stores it in addCartPostDatas, then calls postCartDatas, which reads that field, so the order of
 * these calls matters.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.common.SkuItemActiveType;
import com.ralsavan.country.contract.ProductInfoForCartContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import com.ralsavan.country.data.bean.model.GoodsListViewResultBean;
import com.ralsavan.country.data.bean.model.ProductSkuListModel;
import com.ralsavan.country.data.bean.model.RushBuyCurrentStockResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHasRecordResultBean;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.datasource.remote.remote.impl.RushBuyNewDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.ADPNewReposity;
import com.ralsavan.country.domain.repository.impl.GoodsListReposityImpl;
import com.ralsavan.country.domain.usecase.GoodsCartUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.RushBuyHasRecordException;
import com.ralsavan.country.framework.exception.RushBuyNoStockException;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ProductInfoForCartPresenter extends BasePresenter<ProductInfoForCartContract.View> implements ProductInfoForCartContract.Presenter {
    private static final String TAG = ProductInfoForCartPresenter.class.getSimpleName();

    private static final String TAG_GOODS_LIST_RESULT = "TAG_GOODS_LIST_RESULT";

    /**
     * Post string from buildCartPostDatas, stored by addToCart() only when the total count is
     * above zero and read by postCartDatas. It stays null until the first successful build, and
     * each later build overwrites it.
     */
    private String addCartPostDatas = null;
    /**
     * The last list emitted by getProductSkuList. It is replaced on every successful load.
     */
    private List<ProductSkuListModel> dataList;
    /**
     * The last detail response with code 1, set inside getProductSkuListResultData before the sku
     * list is built from it. getProductInfo hands it to the view next to the parsed list.
     */
    private GoodsListViewResultBean goodsListViewResultBean;


    GoodsListReposityImpl goodsListReposity;
    ADPNewReposity adpNewReposity;

    RushBuyNewDataSourceImpl rushBuyNewDataSource;
    /**
     * The last stock response from the flash-sale chain. It is stored before it is validated, so a
     * failing response is also kept here.
     */
    RushBuyCurrentStockResultBean rushBuyCurrentStockResultBean;


    /**
     * The repositories and the data source are created here, so each presenter owns its own
     * instances.
     */
    public ProductInfoForCartPresenter(Context mContext, ProductInfoForCartContract.View mView) {
        super(mContext, mView);
        goodsListReposity = new GoodsListReposityImpl();
        adpNewReposity = new ADPNewReposity();

        rushBuyNewDataSource = new RushBuyNewDataSourceImpl();
    }

    @Override
    public Observable<AdpInfoBeen> getUserAdpInfo(Long userId) {
        // Turns a null response or any code other than 1 into a ServerException. Throwing inside
        // doOnNext makes the stream end with onError, so a zip that uses this stream fails as a
        // whole.
        return adpNewReposity.isADP(userId).doOnNext(new Consumer<AdpInfoBeen>() {
            @Override
            public void accept(@NonNull AdpInfoBeen adpInfoBeen) throws Exception {
                if(adpInfoBeen==null || adpInfoBeen.getCode() !=1){
                    throw new ServerException("Server error, get user adp info failed.");
                }
            }
        });
    }

    @Override
    public Observable<GoodsListViewResultBean> getProductSkuListResultData(Long goodsId) {

        // Besides checking the code, this step caches the response in the field so that
        // getProductInfo can pass it to the view once the derived list arrives.
        return goodsListReposity.getProductDetailsForCart(goodsId)
                .doOnNext(new Consumer<GoodsListViewResultBean>() {
                    @Override
                    public void accept(@NonNull GoodsListViewResultBean goodsListViewResultBean) throws Exception {
                        if(goodsListViewResultBean==null || goodsListViewResultBean.getCode()!=1){
                            throw new ServerException("Server error : get products info failed.");
                        }
                        ProductInfoForCartPresenter.this.goodsListViewResultBean = goodsListViewResultBean;
                    }
                });
    }

    @Override
    public Observable<ShopCartSuccessBeen> addToCart(Long id, String temp) {

        // The response is checked the same way as in the other requests: null or a code other than
        // 1 becomes a ServerException that ends the stream.
        return goodsListReposity.addToCart(id, temp, false).doOnNext(new Consumer<ShopCartSuccessBeen>() {
            @Override
            public void accept(ShopCartSuccessBeen shopCartSuccessBeen) throws Exception {
                if(shopCartSuccessBeen==null || shopCartSuccessBeen.getCode()!=1){
                    throw  new ServerException("Server error : add cart failed.");
                }
            }
        });
    }

    @Override
    public Observable<List<ProductSkuListModel>> getProductSkuList(Long goodsId) {

        // Builds one ProductSkuListModel per sku from the detail response. When the sku map has
        // the single "meanless" entry, stock, price and flash-sale info come from the goods-level
        // bean. Otherwise every map entry is a sku that carries its own stock, price and
        // rushBuyDto. In both layouts a present skuPriceMap fills in the retail price, discounted
        // tier prices, a completed price map and count ranges.
        return getProductSkuListResultData(goodsId).map(new Function<GoodsListViewResultBean, List<ProductSkuListModel>>() {
            @Override
            public List<ProductSkuListModel> apply(@NonNull GoodsListViewResultBean goodsListViewResultBean) throws Exception {

                List<ProductSkuListModel> list = new ArrayList<>();

                // A product without sale attributes has its single sku under the "meanless" key
                JsonElement skuMapTemp = goodsListViewResultBean.getSaleAttrValueIdsAndSkuMap().get("meanless");
                if(skuMapTemp!=null) {
                    // The cast expects the entry to be a JSON object; any other element type
                    // throws a ClassCastException and fails the stream.
                    JsonObject skuObject = (JsonObject) skuMapTemp;

                    ProductSkuListModel productSkuListModel = new ProductSkuListModel();
                    productSkuListModel.listViewResultBean = goodsListViewResultBean;
                    productSkuListModel.messlessObject = skuObject;

                    // A JSON null falls back to 0, and the name to "" below. The same pattern
                    // repeats for every field in both branches.
                    if(!skuObject.get("skuId").isJsonNull()) {
                        productSkuListModel.skuId = skuObject.get("skuId").getAsLong();
                    }else{
                        productSkuListModel.skuId = 0L;
                    }

                    if(!skuObject.get("skuName").isJsonNull()) {
                        productSkuListModel.skuName = skuObject.get("skuName").getAsString();
                    }else{
                        productSkuListModel.skuName = "";
                    }

                    if(!skuObject.get("goodsId").isJsonNull()) {
                        productSkuListModel.goodsId = skuObject.get("goodsId").getAsLong();
                    }else{
                        productSkuListModel.goodsId = 0L;
                    }

                    // A non-null skuStock only acts as a flag here: the stock value itself is read
                    // from the goods bean. skuStockTemp keeps a copy that buildCartPostDatas later
                    // writes into the post string. On null, skuStockTemp is not assigned.
                    if(!skuObject.get("skuStock").isJsonNull()){
                        productSkuListModel.skuStock = goodsListViewResultBean.getGoods().getGoodsStock();
                        productSkuListModel.skuStockTemp = productSkuListModel.skuStock;
                    }else {
                        productSkuListModel.skuStock = 0;
                    }

                    if(!skuObject.get("skuPrice").isJsonNull()){
                        // The rounded price is also written back to the shared goods bean, so
                        // later readers of goods see the rounded value.
                        double skuPrice = StringUtils.numberFormat3(goodsListViewResultBean.getGoods().getGoodsPrice());
                        goodsListViewResultBean.getGoods().setGoodsPrice(skuPrice);
                        productSkuListModel.skuPrice = skuPrice;
                    }else{
                        productSkuListModel.skuPrice = goodsListViewResultBean.getGoods().getGoodsPrice();
                    }

                    productSkuListModel.goods = goodsListViewResultBean.getGoods();

                    // In this branch the flash-sale data is taken from the goods-level bean.
                    productSkuListModel.rushBuyDto = productSkuListModel.goods.getRushBuyDto();
                    int discount = 0;
                    double retailPrice = -1d;


                    if(!skuObject.get("skuPriceMap").isJsonNull()) {

                        SkuItemActiveType skuItemActiveType;

                        // Flash sale takes priority over a goods discount, and a goods discount
                        // takes priority over the normal price. Example: skuPrice 120 with
                        // discount 25 and no rushBuyDto gives PROMOTION and a retail price of 120
                        // * 75 / 100.0 = 90.0.
                        if(productSkuListModel.rushBuyDto!=null){
                            skuItemActiveType = SkuItemActiveType.FLASH_SALE;
                            retailPrice = StringUtils.numberFormat3(productSkuListModel.rushBuyDto.getPromotionPrice());
                        }else if(productSkuListModel.goods.getIsDiscount()==1){
                            skuItemActiveType = SkuItemActiveType.PROMOTION;
                            retailPrice = StringUtils.numberFormat3(productSkuListModel.skuPrice*((100-productSkuListModel.goods.getDiscount())/100.0));
                        }else{
                            skuItemActiveType = SkuItemActiveType.NORAML;
                            retailPrice = StringUtils.numberFormat3(productSkuListModel.skuPrice);
                        }

                        productSkuListModel.retailPrice = retailPrice;


                        // NORAML has no case here, so its discount stays 0 and the tier prices
                        // below are not changed.
                        switch (skuItemActiveType){
                            case PROMOTION:
                                discount = productSkuListModel.goods.getDiscount();
                                break;
                            case FLASH_SALE:
                                discount = productSkuListModel.rushBuyDto.getDiscountPercentage();
                                break;
                        }


                        String wholesalePriceJson = skuObject.get("skuPriceMap").toString();
                        // The same JSON is parsed twice. Only the first map has its values
                        // rewritten by the discount loop, and the second is stored as
                        // wholesalePrice2.
                        TreeMap<String, Double> wholesalePrice = GsonUtils.fromJsonString(wholesalePriceJson, new TypeToken<TreeMap<String, Double>>(){}.getType());
                        TreeMap<String, Double> wholesalePriceTemp = GsonUtils.fromJsonString(wholesalePriceJson, new TypeToken<TreeMap<String, Double>>(){}.getType());
                        productSkuListModel.wholesalePrice = wholesalePrice;
                        productSkuListModel.wholesalePrice2 = wholesalePriceTemp;

                        // Applies the percentage to every tier in place. Example: a tier of 100.0
                        // with discount 20 becomes 100.0 * 80 / 100.0 = 80.0 after rounding.
                        if(discount>0){
                            Set<Map.Entry<String, Double>> entries = wholesalePrice.entrySet();
                            for(Map.Entry<String, Double> data : entries){
                                data.setValue(StringUtils.numberFormat3((data.getValue()*(100-discount))/100.0));
                            }
                        }

                        double tempPrice = retailPrice;
                        // The discounted tiers are combined with the retail price into a completed
                        // map, and the count ranges are derived from that map. Both are stored on
                        // the model for later totals.
                        TreeMap<String, Double> completedPriceMap = GoodsCartUseCase.getCompletedPriceMap(wholesalePrice, tempPrice);
                        // These JSON strings are built only for the debug log below.
                        String json = GsonUtils.fromJsonObjectToJsonString(completedPriceMap, true);

                        List<Pair<Integer, Double>> priceByCountRange = GoodsCartUseCase.getPriceByCountRange(completedPriceMap);
                        String json1 = GsonUtils.fromJsonObjectToJsonString(priceByCountRange, true);

                        LoggerUtils.d(TAG, json);
                        LoggerUtils.d(TAG, json1);
                        productSkuListModel.completedPriceMap = completedPriceMap;
                        productSkuListModel.priceByCountRange = priceByCountRange;
                    }else{
                        // Without a price map the model's retailPrice, completedPriceMap and
                        // priceByCountRange are never assigned here.
                        productSkuListModel.wholesalePrice = null;
                    }

                    list.add(productSkuListModel);
                }else{
                    // Each entry of the map becomes one model, in the map's iteration order.
                    Set<Map.Entry<String, JsonElement>> entries = goodsListViewResultBean.getSaleAttrValueIdsAndSkuMap().entrySet();
                    for(Map.Entry<String, JsonElement> data: entries){
                        String key = data.getKey();
                        JsonObject skuObject = data.getValue().getAsJsonObject();

                        ProductSkuListModel productSkuListModel = new ProductSkuListModel();
                        // Unlike the single-sku branch, listViewResultBean is not set on these
                        // models, and messlessObject is null.
                        productSkuListModel.messlessObject = null;

                        if(!skuObject.get("skuId").isJsonNull()) {
                            productSkuListModel.skuId = skuObject.get("skuId").getAsLong();
                        }else{
                            productSkuListModel.skuId = 0L;
                        }

                        if(!skuObject.get("skuName").isJsonNull()) {
                            productSkuListModel.skuName = skuObject.get("skuName").getAsString();
                        }else{
                            productSkuListModel.skuName = "";
                        }

                        if(!skuObject.get("goodsId").isJsonNull()) {
                            productSkuListModel.goodsId = skuObject.get("goodsId").getAsLong();
                        }else{
                            productSkuListModel.goodsId = 0L;
                        }

                        if(!skuObject.get("skuStock").isJsonNull()){
                            // Here the stock comes from the sku's own object rather than from the
                            // goods bean.
                            productSkuListModel.skuStock = skuObject.get("skuStock").getAsInt();
                            productSkuListModel.skuStockTemp = productSkuListModel.skuStock;
                        }else {
                            productSkuListModel.skuStock = 0;
                        }

                        if(!skuObject.get("skuPrice").isJsonNull()){
                            // The price comes from the sku itself and is rounded before any
                            // derived price is computed from it.
                            productSkuListModel.skuPrice = StringUtils.numberFormat3(skuObject.get("skuPrice").getAsDouble());
                        }else{
                            productSkuListModel.skuPrice = 0d;
                        }

                        productSkuListModel.goods = goodsListViewResultBean.getGoods();

                        // Each sku carries its own flash-sale data, which is deserialized from its
                        // JSON. A JSON null means no flash sale for this sku.
                        if(!skuObject.get("rushBuyDto").isJsonNull()){
                            productSkuListModel.rushBuyDto = GsonUtils.fromJsonStringToJsonObject(skuObject.get("rushBuyDto").toString(), GoodsListViewResultBean.GoodsBean.RushBuyDtoBean.class);
                        }else{
                            productSkuListModel.rushBuyDto = null;
                        }


                        int discount = 0;
                        double retailPrice = -1d;

                        if(!skuObject.get("skuPriceMap").isJsonNull()) {
                            String wholesalePriceJson = skuObject.get("skuPriceMap").toString();
                            TreeMap<String, Double> wholesalePrice = GsonUtils.fromJsonString(wholesalePriceJson, new TypeToken<TreeMap<String, Double>>(){}.getType());
                            TreeMap<String, Double> wholesalePriceTemp = GsonUtils.fromJsonString(wholesalePriceJson, new TypeToken<TreeMap<String, Double>>(){}.getType());

                            TreeMap<String, Double> wholesalePriceTemp2 = new TreeMap<>(new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    if(o1.startsWith("\u2265")){
                                        return 1;
                                    }
                                    String[] split = o1.split("-");
                                    String[] split1 = o2.split("-");
                                    if(split.length>1 && split1.length >1){
                                        int l1 = Integer.parseInt(split[0]);
                                        int l2 = Integer.parseInt(split1[0]);
                                        return l1-l2;
                                    }else{
                                        return 1;
                                    }
                                }
                            });

                            SkuItemActiveType skuItemActiveType;

                            // The same priority order as the single-sku branch. Here the
                            // expression evaluates skuPrice * (100 - discount) first and then
                            // divides by 100.0, which gives the same value.
                            if(productSkuListModel.rushBuyDto!=null){
                                skuItemActiveType = SkuItemActiveType.FLASH_SALE;
                                retailPrice = StringUtils.numberFormat3(productSkuListModel.rushBuyDto.getPromotionPrice());
                            }else if(productSkuListModel.goods.getIsDiscount()==1){
                                skuItemActiveType = SkuItemActiveType.PROMOTION;
                                retailPrice = StringUtils.numberFormat3(productSkuListModel.skuPrice*(100-productSkuListModel.goods.getDiscount())/100.0);
                            }else{
                                skuItemActiveType = SkuItemActiveType.NORAML;
                                retailPrice = StringUtils.numberFormat3(productSkuListModel.skuPrice);
                            }

                            productSkuListModel.retailPrice = retailPrice;


                            switch (skuItemActiveType){
                                case PROMOTION:
                                    discount = productSkuListModel.goods.getDiscount();
                                    break;
                                case FLASH_SALE:
                                    discount = productSkuListModel.rushBuyDto.getDiscountPercentage();
                                    break;
                                default:
                                    discount = 0;
                                    break;
                            }


                            // A discount of 0 leaves the parsed tier values as they are.
                            if(discount>0){
                                Set<Map.Entry<String, Double>> entriesTemp = wholesalePrice.entrySet();
                                for(Map.Entry<String, Double> data1 : entriesTemp){
                                    data1.setValue(StringUtils.numberFormat3((data1.getValue()*(100-discount))/100.0));
                                }
                            }

                            double tempPrice = retailPrice;
                            TreeMap<String, Double> completedPriceMap = GoodsCartUseCase.getCompletedPriceMap(wholesalePrice, tempPrice);
                            String json = GsonUtils.fromJsonObjectToJsonString(completedPriceMap, true);
                            List<Pair<Integer, Double>> priceByCountRange = GoodsCartUseCase.getPriceByCountRange(completedPriceMap);
                            String json1 = GsonUtils.fromJsonObjectToJsonString(priceByCountRange, true);

                            productSkuListModel.completedPriceMap = completedPriceMap;
                            productSkuListModel.priceByCountRange = priceByCountRange;




                            LoggerUtils.d(TAG, json);
                            LoggerUtils.d(TAG, json1);
                            // If skuPriceMap is null there is no else here, so wholesalePrice and
                            // the derived price fields stay at their model defaults.
                            productSkuListModel.wholesalePrice = wholesalePrice;
                            productSkuListModel.wholesalePrice2 = wholesalePriceTemp;
                        }
                        // Every entry is added, including skus without a price map.
                        list.add(productSkuListModel);
                    }
                }
                return list;
            }
        })
                .doOnNext(new Consumer<List<ProductSkuListModel>>() {
                    @Override
                    public void accept(@NonNull List<ProductSkuListModel> productSkuListModels) throws Exception {
                        // The list is cached before the logging step below runs.
                        ProductInfoForCartPresenter.this.dataList = productSkuListModels;
                    }
                })
                .doOnNext(new Consumer<List<ProductSkuListModel>>() {
                    @Override
                    public void accept(List<ProductSkuListModel> productSkuListModels) throws Exception {
                        // This step only logs sample totals for the first sku. It is skipped when
                        // there is no sku.
                        if(productSkuListModels.isEmpty()){
                            return;
                        }
                        ProductSkuListModel data = productSkuListModels.get(0);
                        // The unit price 120.0 and the counts 56, 10 and 4000 are fixed sample
                        // inputs. The results are only logged and are not stored or sent to the
                        // view.
                        double v = GoodsCartUseCase.getTotalPriceByCount(data.priceByCountRange, 120.0, 56);
                        double v1 = GoodsCartUseCase.getTotalPriceByCount(data.priceByCountRange, 120.0, 10);
                        double v2 = GoodsCartUseCase.getTotalPriceByCount(data.priceByCountRange, 120.0, 4000);


                        LoggerUtils.d(TAG, "price range 0 : \n"+GsonUtils.fromJsonObjectToJsonString(data.priceByCountRange, true));
                        LoggerUtils.d(TAG, "price for 56 : "+v);
                        LoggerUtils.d(TAG, "price for 10 : "+v1);
                        LoggerUtils.d(TAG, "price for 4000 : "+v2);
                    }
                })
                ;
    }


    /**
     * The data source takes its arguments in a different order from this method: rushBuyId comes
     * first, then userId and goodsId.
     */
    public Observable<RushBuyHasRecordResultBean> hasRushBuyRecord(Long userId, Long goodsId, Long rushBuyId) {

        return rushBuyNewDataSource.hasRushBuyRecord(rushBuyId, userId, goodsId);
    }

    /**
     * A positive rushBuyId selects the flash-sale chain; a null or non-positive id selects the
     * plain load. The work runs on the io scheduler, and results are delivered on the main thread.
     */
    @Override
    public void getProductInfo(Long goodsId, Long rushBuyId, Long rushBuySkuId) {

        Observable<List<ProductSkuListModel>> productInfoObservable;

        if(rushBuyId!=null && rushBuyId>0){
            productInfoObservable = getProductInfoForFlashSaleObservable(goodsId, rushBuyId, rushBuySkuId);
        }else {
            productInfoObservable = getProductInfoObservable(goodsId);


        }


        productInfoObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<ProductSkuListModel>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoggerUtils.d(TAG, t.getMessage());

                        // The two purchase-record exceptions can only come from the flash-sale
                        // chain. Any other failure, including a ServerException from either path,
                        // ends up in getProductInfoFailed. The base handler runs first.
                        if(t instanceof RushBuyHasRecordException){
                            mView.hasRushBuyRecordAlready(t);
                        }else if(t instanceof RushBuyNoStockException){
                            mView.hasRushBuyNoStock(t);
                        }else{
                            mView.getProductInfoFailed();
                        }

                    }

                    @Override
                    public void onNext(List<ProductSkuListModel> productSkuListModels) {
                        LoggerUtils.d(TAG, "parse result \n" + GsonUtils.fromJsonObjectToJsonString(productSkuListModels));
                        LoggerUtils.d(TAG, "parse result \n" + GsonUtils.fromJsonObjectToJsonString(productSkuListModels, true));
                        // The field read here was set by the detail request's doOnNext before this
                        // list was emitted, so it belongs to the same response.
                        mView.updateProductInfo(productSkuListModels, goodsListViewResultBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Runs three requests in sequence, and each step starts only after the previous one emits: the
     * purchase-record check, the current stock check, then the plain product load. Any throw
     * inside doOnNext ends the chain. Example: a stock value of 0 raises RushBuyNoStockException,
     * and getProductInfo routes it to hasRushBuyNoStock. The user id is read when the chain is
     * built, not when it is subscribed.
     */
    public Observable<List<ProductSkuListModel>> getProductInfoForFlashSaleObservable(final Long goodsId, final Long rushBuyId, final Long rushBuySkuId) {
        long id = getUserInfo().getId();


        return rushBuyNewDataSource.hasRushBuyRecord(rushBuyId, id, goodsId)
                .doOnNext(new Consumer<RushBuyHasRecordResultBean>() {
                    @Override
                    public void accept(@NonNull RushBuyHasRecordResultBean rushBuyHasRecordResultBean) {
                        if(rushBuyHasRecordResultBean == null || rushBuyHasRecordResultBean.getCode() != 1){
                            throw new ServerException("Server error.");
                        }
                        // A user who already has a record for this flash sale is stopped before
                        // the stock query is sent.
                        if(rushBuyHasRecordResultBean.isHasRushBuyRecord()){
                            throw new RushBuyHasRecordException("You have already flash sale record.");
                        }
                    }
                })
                .flatMap(new Function<RushBuyHasRecordResultBean, Observable<RushBuyCurrentStockResultBean>>() {
                    @Override
                    public Observable<RushBuyCurrentStockResultBean> apply(@NonNull RushBuyHasRecordResultBean rushBuyHasRecordResultBean) {
                        // The sku id is used only by this stock query.
                        return  rushBuyNewDataSource.currentRushBuyRecord(rushBuyId, rushBuySkuId, goodsId);
                    }
                })
                .doOnNext(new Consumer<RushBuyCurrentStockResultBean>() {
                    @Override
                    public void accept(@NonNull RushBuyCurrentStockResultBean rushBuyCurrentStockResultBean) {
                        // The response is stored before it is checked, which is why the checks
                        // below read the field.
                        ProductInfoForCartPresenter.this.rushBuyCurrentStockResultBean = rushBuyCurrentStockResultBean;

                        if(ProductInfoForCartPresenter.this.rushBuyCurrentStockResultBean == null || ProductInfoForCartPresenter.this.rushBuyCurrentStockResultBean.getCode() != 1){
                            throw new ServerException("Server error.");
                        }
                        // A stock of zero or less ends the chain, so the product load below never
                        // starts.
                        if(ProductInfoForCartPresenter.this.rushBuyCurrentStockResultBean.getRushBuyStock()<=0){
                            throw new RushBuyNoStockException("No stock.");
                        }
                    }
                })
                .flatMap(new Function<RushBuyCurrentStockResultBean, Observable<List<ProductSkuListModel>>>() {
                    @Override
                    public Observable<List<ProductSkuListModel>> apply(@NonNull RushBuyCurrentStockResultBean rushBuyCurrentStockResultBean) {
                        // The stock response is used only as a gate; the list comes from the same
                        // plain load as the non-flash-sale path.
                        return getProductInfoObservable(goodsId);
                    }
                });
    }

    @NonNull
    public Observable<List<ProductSkuListModel>> getProductInfoObservable(final Long goodsId) {
        // Zip pairs the ADP response with the sku list. If either stream fails, the whole result
        // fails, so an ADP error also fails the product load. The same AdpInfoBeen instance is
        // attached to every model.
        return Observable.zip(getUserAdpInfo(getUserInfo().getId()), getProductSkuList(goodsId), new BiFunction<AdpInfoBeen, List<ProductSkuListModel>, List<ProductSkuListModel>>() {
            @Override
            public List<ProductSkuListModel> apply(@NonNull AdpInfoBeen adpInfoBeen, @NonNull List<ProductSkuListModel> productSkuListModels) throws Exception {

                for(ProductSkuListModel data: productSkuListModels){
                    data.adpInfoBeen = adpInfoBeen;
                }
                return productSkuListModels;
            }
        });
    }

    /**
     * Recomputes totals off the main thread and pushes them to the view. An error leaves the view
     * unchanged because onError does nothing.
     */
    @Override
    public void updateQuantityAmount() {
        getTotalCountAndAmount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<Integer, Double>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<Integer, Double> integerDoublePair) {
                        mView.updateQuantityAmountResult(integerDoublePair.first, integerDoublePair.second);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Sums currentNum and subtotal over the adapter items that are ProductSkuListModel, and skips
     * other item types. The reduce seed makes it emit (0, 0.0) when there are no such items.
     * Example: skus with 3 at a subtotal of 270.0 and 2 at 180.0 give (5, 450.0). The item list is
     * fetched when this method is called and iterated on subscription.
     */
    @Override
    public Observable<Pair<Integer, Double>> getTotalCountAndAmount() {

        return Observable.fromIterable((List<BaseAdapterItem>) mView.getAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(@NonNull BaseAdapterItem o) throws Exception {

                return (o instanceof ProductSkuListModel);
            }
        }).map(new Function<BaseAdapterItem, ProductSkuListModel>() {
            @Override
            public ProductSkuListModel apply(@NonNull BaseAdapterItem baseAdapterItem) {
                return (ProductSkuListModel) baseAdapterItem;
            }
        }).reduce(new Pair<Integer, Double>(0, 0d), new BiFunction<Pair<Integer, Double>, ProductSkuListModel, Pair<Integer, Double>>() {
            @Override
            public Pair<Integer, Double> apply(@NonNull Pair<Integer, Double> integerDoublePair, @NonNull ProductSkuListModel productSkuListModel) throws Exception {

                return new Pair<Integer, Double>(integerDoublePair.first+productSkuListModel.currentNum, integerDoublePair.second+productSkuListModel.subtotal);
            }
        }).toObservable();
    }

    /**
     * Only skus with a count above zero are included, and the pieces are joined in adapter order.
     * Example: sku 101 with 3 normal-priced units and stock 50, and sku 102 with 2 flash-sale
     * units and stock 10, give "101:3:0:50;102:2:1:10;". With no picked sku, the reduce seed makes
     * the result "".
     */
    @Override
    public Observable<String> buildCartPostDatas() {
        // Each selected sku becomes "skuId:count:flashSaleFlag:stock;"
        return Observable.fromIterable(((List<BaseAdapterItem>) mView.getAdapter().getItems()))
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(@NonNull BaseAdapterItem o) throws Exception {

                        return (o instanceof ProductSkuListModel);
                    }
                }).map(new Function<BaseAdapterItem, ProductSkuListModel>() {
                    @Override
                    public ProductSkuListModel apply(BaseAdapterItem baseAdapterItem) {

                        return (ProductSkuListModel) baseAdapterItem;
                    }
                }).filter(new Predicate<ProductSkuListModel>() {
                    @Override
                    public boolean test(ProductSkuListModel productSkuListModel) throws Exception {
                        return productSkuListModel.currentNum>0;
                    }
                }).map(new Function<ProductSkuListModel, String>() {
                    @Override
                    public String apply(ProductSkuListModel productSkuListModel) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(productSkuListModel.skuId);
                        stringBuilder.append(":");
                        stringBuilder.append(productSkuListModel.currentNum);
                        stringBuilder.append(":");
                        // FLASH_SALE is the only type that writes flag 1; every other type writes
                        // 0.
                        switch (productSkuListModel.skuItemActiveType){
                            case FLASH_SALE:
                                stringBuilder.append("1");
                                stringBuilder.append(":");
                                break;
                            default:
                                stringBuilder.append("0");
                                stringBuilder.append(":");
                                break;
                        }
                        // This is the stock copy saved while parsing. In the single-sku layout it
                        // holds the goods-level stock.
                        stringBuilder.append(productSkuListModel.skuStockTemp);
                        stringBuilder.append(";");
                        return stringBuilder.toString();
                    }
                }).reduce("", new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String s, String s2) throws Exception {
                        return s+s2;
                    }
                })
                .toObservable()
                ;
    }

    @Override
    public void addToCart() {
        // Zip waits for both the totals and the post string. A total count of zero or less yields
        // 0 and shows a toast; otherwise the string is saved to the field before 1 is returned,
        // which postCartDatas relies on.
        Observable.zip(getTotalCountAndAmount(), buildCartPostDatas(), new BiFunction<Pair<Integer, Double>, String, Integer>() {
            @Override
            public Integer apply(Pair<Integer, Double> integerDoublePair, String s) throws Exception {
                // Example: if every sku has currentNum 0 the sum is 0, so nothing is stored and no
                // request is sent.
                if(integerDoublePair.first<=0){
                    return 0;
                }
                addCartPostDatas = s;
                return 1;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This dialog is dismissed in onComplete or onError. postCartDatas shows
                        // its own dialog for the second request.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull Integer resultCode) {
                        if(resultCode == 0){
                            ToastUtils.show("Cart number cannot be 0.");
                        }else{
                            LoggerUtils.d(TAG, "post data : "+addCartPostDatas);
                            // The cart request starts from the main thread while this zip is still
                            // running, and it uses the string stored just before 1 was returned.
                            ProductInfoForCartPresenter.this.postCartDatas();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dimissLoadingDialog();
                        ToastUtils.show("Add to cart failed : "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });

    }

    /**
     * Sends the stored post string for the current user. It must run after addToCart() has set
     * addCartPostDatas, or a null string is passed to the repository.
     */
    @Override
    public void postCartDatas() {
        addToCart(getUserInfo().getId(), addCartPostDatas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ShopCartSuccessBeen>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ShopCartSuccessBeen shopCartSuccessBeen) {
                        // addToCart(Long, String) already turns bad codes into errors, and this
                        // check sends any remaining bad response through the same onServerError
                        // toast path.
                        if(shopCartSuccessBeen == null || shopCartSuccessBeen.getCode() != 1) {
                            onServerError(new Exception("server failed."));
                        }else{
                            mView.addCartSuccess();
                        }
                    }


                    // Each error-category override keeps the base handling and adds a toast with
                    // the exception message.
                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                        ToastUtils.show("Server error : "+t.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        super.onNetworkError(t);
                        ToastUtils.show("Network error : "+t.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable t) {
                        super.onOtherError(t);
                        ToastUtils.show("Server error : "+t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * These lifecycle callbacks from the contract do nothing. The presenter does its work only
     * when its public methods are called.
     */
    @Override
    public void start(){

    }


    @Override
    public void onStart() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
