/*
 * Loads the signed-in user's shopping cart through a use case and shows the result in the view. It
 * keeps a stored cart count in step by writing it to shared preferences and posting it on the
 * event bus. Quantity edits and single or multiple deletions go through the same use case with a
 * different option, and the server result goes straight to the view. Before checkout,
 * checkFlashSaleProduct walks the cart loaded last, held in parseMultiCategoryBean, and checks
 * each flash-sale item against the server on an io thread before the view is told to open the
 * order page. So a cart must have been loaded before that check runs.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ShopCartContact;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.ListEntity;
import com.ralsavan.country.data.bean.model.RushBuyCurrentStockResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHasRecordResultBean;
import com.ralsavan.country.data.bean.model.ShopCartBeen;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.datasource.remote.remote.impl.RushBuyNewDataSourceImpl;
import com.ralsavan.country.domain.usecase.ShopCartUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.exception.NetworkConnectExcepton;
import com.ralsavan.country.framework.exception.RushBuyHasRecordException;
import com.ralsavan.country.framework.exception.RushBuyNoStockException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance serves one view and holds the cart loaded last, plus a flag that the flash-sale
 * check shares between its io thread and the main thread.
 */
public class ShopCartPresenter extends BasePresenter<ShopCartContact.View> implements ShopCartContact.Presenter {

    private static final String TAG = ShopCartPresenter.class.getName();

    /**
     * Cart type that loadData sends; it starts at 0 and changes only through setCartType.
     */
    private int cartType = 0;

    public int getCartType() {
        return cartType;
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    private ShopCartUseCase shopCartUseCase;
    /**
     * Cart from the latest getShopcartData call that reached onSuccess, and null before that. It
     * is replaced even when the new result is null or empty, and checkFlashSaleProduct iterates
     * it.
     */
    ShopCartBeen parseMultiCategoryBean;

    public ShopCartPresenter(Context context, ShopCartContact.View view) {
        super(context, view);
        shopCartUseCase = new ShopCartUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void getShopcartData(String userId, int cartType, int pageNum, int PageSize) {

        ShopCartUseCase.RequestValue requestValue = new ShopCartUseCase.RequestValue();
        requestValue.option = ShopCartUseCase.OPT_GET_CART_LIST;
        requestValue.userId = userId;
        requestValue.cartType = cartType;
        mUseCaseHandler.execute(shopCartUseCase, requestValue, new UseCase.UseCaseCallback<ShopCartUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            // The cart counts as having data only when it is non-null and its data list holds at
            // least one group; otherwise the no-data page shows and the stored count drops to 0.
            @Override
            public void onSuccess(ShopCartUseCase.ResponseValue data) {
                parseMultiCategoryBean = data.shopCartBeen;
                if (parseMultiCategoryBean != null && parseMultiCategoryBean.getDataList() != null && parseMultiCategoryBean.getDataList().size() > 0) {
                    // The stored count comes from the server's total, not from the number of
                    // groups in the data list.
                    setCartNum(parseMultiCategoryBean.getTotalNum());
                    mView.hideRefreshing();
                    mView.showDataPage();
                    mView.dealPrecision( parseMultiCategoryBean.getPriceBits());
                    mView.updateViewPage(parseMultiCategoryBean.getDataList());
                } else {
                    mView.hideRefreshing();
                    mView.showNoDataPage();
                    setCartNum(0);
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed load also stores 0, so listeners show 0 rather than the previous count.
                setCartNum(0);
                mView.initDataPageAfterFailure();
            }

            @Override
            public void onPostExecute() {

            }
        });

    }

    @Override
    public void initRefreshPageBeforeDataLoad() {

    }

    @Override
    public void initDataPageAfterSuccess() {

    }

    @Override
    public void initDataPageAfterFailure() {

    }

    /**
     * commit saves synchronously, and only then is MessageCartCount posted, so a subscriber that
     * reads the preference on receiving the event gets the new value. For example, setCartNum(3)
     * stores 3 under "cartCount" and then posts a message carrying 3.
     */
    private void setCartNum(int cartNum){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt("cartCount", cartNum);
        editor.commit();
        EventBusUtils.getDefaultBus().post(new MessageCartCount(cartNum));
    }

    @Override
    public void loadData() {
        // Nothing loads while no user info is present, and the view is left as it is.
        if (CommonConstants.getUserInfoBean() != null) {
            getShopcartData(CommonConstants.getUserInfoBean().getId() + "", getCartType(), 0, 10);
        }
    }

    /**
     * The result bean goes to the view as returned; any use case exception shows the server error
     * page, the same handling as both delete methods.
     */
    @Override
    public void editCartGoodsQuantity(String skuId, int quantity) {

        ShopCartUseCase.RequestValue requestValue = new ShopCartUseCase.RequestValue();
        requestValue.option = ShopCartUseCase.OPT_EDIT_QUANTITY;
        requestValue.id = skuId;
        requestValue.goodsQuantity = quantity;
        mUseCaseHandler.execute(shopCartUseCase, requestValue, new UseCase.UseCaseCallback<ShopCartUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(ShopCartUseCase.ResponseValue data) {
                BaseResultBean baseResultBean = data.baseResultBean;
                mView.updateEditShopCart(baseResultBean);
            }

            @Override
            public void onError(Exception e) {
                mView.showServerErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void deleteSingleGoods(String singleId) {

        ShopCartUseCase.RequestValue requestValue = new ShopCartUseCase.RequestValue();
        requestValue.option = ShopCartUseCase.OPT_DELETE_SINGLE;
        requestValue.singleId = singleId;
        mUseCaseHandler.execute(shopCartUseCase, requestValue, new UseCase.UseCaseCallback<ShopCartUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(ShopCartUseCase.ResponseValue data) {
                BaseResultBean baseResultBean = data.baseResultBean;
                mView.updateEditShopCart(baseResultBean);
            }

            @Override
            public void onError(Exception e) {
                mView.showServerErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void deleteMutiGoods(String ids) {
        ShopCartUseCase.RequestValue requestValue = new ShopCartUseCase.RequestValue();
        requestValue.option = ShopCartUseCase.OPT_DELETE_MULTI;
        requestValue.mutiIds = ids;
        mUseCaseHandler.execute(shopCartUseCase, requestValue, new UseCase.UseCaseCallback<ShopCartUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(ShopCartUseCase.ResponseValue data) {
                BaseResultBean baseResultBean = data.baseResultBean;
                mView.updateEditShopCart(baseResultBean);
            }

            @Override
            public void onError(Exception e) {
                mView.showServerErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public boolean checkBeforeCheckout(String checkedIds){
        // TextUtils.isEmpty treats both null and "" as nothing selected, which shows a toast and
        // blocks checkout.
        if (TextUtils.isEmpty(checkedIds)){
            ToastUtils.show("Please select item.");
            return false;
        }
        return true;
    }

    /**
     * Flattens the groups into items and keeps only the flash-sale ones. For each one it makes two
     * blocking Retrofit calls on an io thread: one for an existing purchase record and, if there
     * is none, one for current stock. Any exception thrown along the way ends the stream in
     * onError, so the first failing item decides the outcome.
     */
    @Override
    public void checkFlashSaleProduct() {
        Observable.fromIterable(parseMultiCategoryBean.getDataList())
                .flatMap(new Function<DataListEntity, Observable<ListEntity>>() {
                    @Override
                    public Observable<ListEntity> apply(DataListEntity dataListEntity) throws Exception {
                        return Observable.fromIterable(dataListEntity.getList());
                    }
                }).filter(new Predicate<ListEntity>() {
            @Override
            public boolean test(ListEntity listEntity) throws Exception {
                // isRush must parse as an integer; a non-numeric value throws
                // NumberFormatException, which ends the chain in onError and leads to checkFailed.
                // Setting the flag records that at least one flash-sale item was found, which
                // onComplete reads.
                if (Integer.parseInt(listEntity.getIsRush()) == 1){
                    isFlashSaleItemExist = true;
                    return true;
                }
                return false;
            }
        }).map(new Function<ListEntity, ListEntity>() {
            @Override
            public ListEntity apply(ListEntity listEntity) throws Exception {


                // The DTO becomes a JSON string here and is read back through GsonUtils in the
                // next step; a null DTO gives a null string.
                listEntity.setRushBuyDtoStr(
                        listEntity.getRushBuyDto() == null ? null : new Gson().toJson(listEntity.getRushBuyDto()));
                return listEntity;
            }
        }).map(new Function<ListEntity, RushBuyCurrentStockResultBean>() {
            @Override
            public RushBuyCurrentStockResultBean apply(ListEntity listEntity) throws Exception {
                Long userId = getUserInfo().getId();
                ListEntity.RushBuyDto rushBuyDto = GsonUtils.fromJsonStringToJsonObject(listEntity.getRushBuyDtoStr(),
                        ListEntity.RushBuyDto.class);
                Long rushBuyId = rushBuyDto.getRushBuyId();
                // skuId and goodsId must be numeric strings, or parseLong throws and the stream
                // ends in checkFailed.
                Long skuId = Long.parseLong(listEntity.getSkuId());
                Long productId = Long.parseLong(listEntity.getGoodsId());
                Call<RushBuyHasRecordResultBean> call = rushBuyDataSource.hasRushBuyRecord2(rushBuyId, userId, productId);
                try {
                    Response<RushBuyHasRecordResultBean> hasRushBuyRecordResultBeanResponse = call.execute();
                    RushBuyHasRecordResultBean rushBuyHasRecordResultBean = hasRushBuyRecordResultBeanResponse.body();
                    boolean isHasRecord = rushBuyHasRecordResultBean.isHasRushBuyRecord();
                    // An existing record rejects the item before any stock query is made.
                    if (isHasRecord) {
                        throw new RushBuyHasRecordException("You have already flash sale record.");
                    }else {
                        Response<RushBuyCurrentStockResultBean> rushBuyCurrentStockResultBeanResponse = rushBuyDataSource
                                .currentRushBuyRecord2(rushBuyId, skuId, productId, 0).execute();

                        RushBuyCurrentStockResultBean currentStockResultBean = rushBuyCurrentStockResultBeanResponse.body();
                        int rushBuyStock = currentStockResultBean.getRushBuyStock();
                        // A stock of 0 or less rejects the item. For example, stock 5 returns the
                        // result bean, while stock 0 throws RushBuyNoStockException.
                        if (rushBuyStock <= 0){
                            throw new RushBuyNoStockException("No stock.");
                        }else {
                            return currentStockResultBean;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    throw new NetworkConnectExcepton("Network error.");
                }
            }
        }).doOnNext(new Consumer<RushBuyCurrentStockResultBean>() {
            @Override
            public void accept(RushBuyCurrentStockResultBean rushBuyCurrentStockResultBean) throws Exception {
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RushBuyCurrentStockResultBean>(mContext) {
                    // Guard for this subscription: when several flash-sale items all pass, onNext
                    // fires once per item but the order page opens only on the first.
                    private boolean orderPageOpened = false;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    // If the flag is unset at completion, no flash-sale item was found and no
                    // onNext ran, so the page opens here. If the flag is set, onNext already
                    // opened the page, so only the flag is reset for the next check. Example: item
                    // A with isRush 0 and item B with isRush 1, no record and stock 5; B passes,
                    // onNext opens the page, and onComplete only clears the flag.
                    @Override
                    public void onComplete() {
                        LoggerUtils.d(TAG,"check cart info for order make -----> onCompleted() "
                                +"\n");
                        dimissLoadingDialog();
                        if (!isFlashSaleItemExist){
                            mView.toOrderMakePage();
                        }else {
                            isFlashSaleItemExist = false;
                        }
                    }

                    @Override
                    public void onNext(RushBuyCurrentStockResultBean rushBuyCurrentStockResultBean) {
                        LoggerUtils.d(TAG, "check cart info for order make ----->      onNext() "+"\n" + GsonUtils.fromJsonObjectToJsonString(rushBuyCurrentStockResultBean, true));

                        if (!orderPageOpened) {
                            orderPageOpened = true;
                            mView.toOrderMakePage();
                        }
                    }

                    // The exception type chooses the view callback, and the flag is cleared so the
                    // next check starts from false.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        isFlashSaleItemExist = false;
                        LoggerUtils.d(TAG, e.toString());
                        if (e instanceof RushBuyHasRecordException){
                            mView.hasFlashSaleRecordFailed(e);
                        }else if (e instanceof RushBuyNoStockException){
                            mView.noFlashSaleStockFailed(e);
                        }else {
                            mView.checkFailed(e);
                        }
                    }
                });
    }

    /**
     * Set in the filter on the io thread, then read and reset in onComplete on the main thread. It
     * is also cleared in onError.
     */
    private boolean isFlashSaleItemExist = false;

    /**
     * Source of the two blocking flash-sale calls, created together with the presenter.
     */
    private RushBuyNewDataSourceImpl rushBuyDataSource = new RushBuyNewDataSourceImpl();
    /**
     * Returns the instance the presenter holds, null until a load succeeds.
     */
    @Override
    public ShopCartBeen getParseMultiCategoryBean() {
        return parseMultiCategoryBean;
    }
}
