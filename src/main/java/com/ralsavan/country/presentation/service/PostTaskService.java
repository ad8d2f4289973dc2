/*
 * Keeps a few per-user values in local preferences by querying the server in the background
 * whenever the service is started. onCreate must run first, because it sets up the shared thread
 * pool, the request model and the single SharedPreferences editor that every callback writes
 * through. Each onStartCommand with a logged-in user queues four requests on that pool: favorite
 * goods, favorite shops, cart count and asset-password status. Each request pairs a parser with a
 * callback, and on success the callback stores its result under a fixed key with commit. Favorite
 * ids are stored as one comma-joined string, and the other two results are stored as ints.
 */
package com.ralsavan.country.presentation.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.data.bean.model.FavoriteSupplierBeen;
import com.ralsavan.country.data.bean.model.ParseMultiFavoriteProductBean;
import com.ralsavan.country.data.bean.model.ParseMultiSupplierBean;
import com.ralsavan.country.data.bean.model.ShopCartBeen2;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.text.SimpleDateFormat;

public class PostTaskService extends Service {
    private static final String TAG = "PostTaskService";
    public static final int START_POST_TASK_ACTIVITY = 1;
    public static final int TIME_QUERY = 180;
    public static final int INIT_TASK = 0;

    SimpleDateFormat format = new SimpleDateFormat("H:mm");

    private NotificationManager mManager;

    private Notification mNotification;
    public static final String ACTION = "com.ralsavan.country.service.PostTaskService";
    private ThreadManager.ThreadPoolProxy postThreadPoolProxy;
    PostTaskServiceModel postTaskServiceModel;

    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int id = msg.what;
        }
    };

    /**
     * Builds notification defaults. The flags field is assigned rather than or-ed, so auto-cancel
     * is the only flag, while defaults keeps its bits and adds sound.
     */
    private void initNotifiManager() {
        mManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        mNotification = new Notification();

        mNotification.icon = R.drawable.logo;
        mNotification.tickerText = "New Message";
        mNotification.defaults |= Notification.DEFAULT_SOUND;
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
    }

    /**
     * Order matters: the pool and model, then the editor, must exist before onStartCommand queues
     * any request that uses them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.v(TAG, "initUnreadData();");
        initUnreadData();
        Log.v(TAG, "initNotifiManager();");
        Log.v(TAG, "initNotifiManager();");
        initSharedPreferences();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind()");
        return null;
    }

    /**
     * The one editor is shared by all callbacks, so every key lands in the same "TOAFRICA_KEN"
     * preferences file.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor edit;

    protected void initSharedPreferences() {
        sharedPreferences = UIUtils.getApplicationContext().
                getSharedPreferences("TOAFRICA_KEN", MODE_PRIVATE);
        edit = sharedPreferences.edit();
    }

    private void initUnreadData() {
        // All requests from this service share the download pool, so they may run concurrently and
        // finish in any order.
        postThreadPoolProxy = ThreadManager.getDownloadPool();
        postTaskServiceModel = new PostTaskServiceModel();
    }

    /**
     * The user is read again here rather than passed in, and each request gets the id as a string
     * through the + "" conversion.
     */
    private void messengerAssemble() {
        UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
        if (userInfoBean != null) {
            getCollectInfo(userInfoBean.getId() + "");
            getCartCount(userInfoBean.getId() + "");
            checkAsstesPassword(userInfoBean.getId() + "");
        }
    }

    /**
     * A null bean or list leaves the stored value unchanged, while an empty list stores "".
     */
    public void saveCompanyId(ParseMultiSupplierBean parseMultiSupplierBean) {
        if (parseMultiSupplierBean != null && parseMultiSupplierBean.getDataList() != null) {
            String companyId = "";
            for (FavoriteSupplierBeen bean :
                    parseMultiSupplierBean.getDataList()) {
                // Each id gets a leading comma, so ids 5 and 9 give ",5,9". The string always
                // starts with a comma unless it is empty.
                companyId = companyId + "," + bean.getUserId();
            }
            edit.putString("company", companyId);
            edit.commit();
        }
    }

    /**
     * Same scheme as saveCompanyId, but under the "goods" key and using each product's id.
     */
    private void saveGoodId(ParseMultiFavoriteProductBean parseMultiFavoriteProductBean) {
        if (parseMultiFavoriteProductBean != null && parseMultiFavoriteProductBean.getDataList() != null) {
            String prodId = "";
            for (FavoriteProductBean bean :
                    parseMultiFavoriteProductBean.getDataList()) {
                prodId = prodId + "," + bean.getId();
            }
            edit.putString("goods", prodId);
            edit.commit();
        }
    }

    /**
     * The two favorite lists go to the same endpoint and are told apart only by the type string
     * passed with each request.
     */
    private void getCollectInfo(final String userId) {
        //请求商品收藏的数据
        postThreadPoolProxy.execute(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "postThreadPoolProxy.execute");
                SingleResultParser<ParseMultiFavoriteProductBean> parser = new SingleResultParser<ParseMultiFavoriteProductBean>() {
                    @Override
                    public ParseMultiFavoriteProductBean parseResult(String result) throws Exception {
                        ParseMultiFavoriteProductBean data = FastJsonUtils.getSingleBean(result, ParseMultiFavoriteProductBean.class);
                        return data;
                    }
                };
                RequestCallback<ParseMultiFavoriteProductBean> callback = new RequestCallback<ParseMultiFavoriteProductBean>(parser) {
                    @Override
                    public void onUISuccess(ParseMultiFavoriteProductBean data) {
                        super.onUISuccess(data);
                        // Only a successful response overwrites the stored ids, so a failed
                        // request keeps the previous list.
                        saveGoodId(data);
                    }
                };
                postTaskServiceModel.postCollectData(userId, "goods", callback, InterfaceConstants.TOAFRICA_API_URL_B2C, "/favorite/myFavorites");
            }
        });
        //请求商家收藏的数据
        postThreadPoolProxy.execute(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "postThreadPoolProxy.execute");
                SingleResultParser<ParseMultiSupplierBean> parser = new SingleResultParser<ParseMultiSupplierBean>() {
                    @Override
                    public ParseMultiSupplierBean parseResult(String result) throws Exception {
                        ParseMultiSupplierBean data = FastJsonUtils.getSingleBean(result, ParseMultiSupplierBean.class);
                        return data;
                    }
                };
                RequestCallback<ParseMultiSupplierBean> callback = new RequestCallback<ParseMultiSupplierBean>(parser) {
                    @Override
                    public void onUISuccess(ParseMultiSupplierBean data) {
                        super.onUISuccess(data);
                        saveCompanyId(data);
                    }
                };

                // "eshop" selects favorite suppliers, whose user ids saveCompanyId stores.
                postTaskServiceModel.postCollectData(userId, "eshop", callback, InterfaceConstants.TOAFRICA_API_URL_B2C, "/favorite/myFavorites");
            }
        });
    }

    private void checkAsstesPassword(final String userId) {
        postThreadPoolProxy.execute(new Runnable() {
            @Override
            public void run() {
                SingleResultParser<AssetPasswordViewResultBean> parser = new SingleResultParser<AssetPasswordViewResultBean>() {
                    @Override
                    public AssetPasswordViewResultBean parseResult(String result) throws Exception {
                        // This response is parsed with Gson, while the other responses use
                        // FastJson.
                        AssetPasswordViewResultBean data = GsonUtils.fromJsonStringToJsonObject(result, AssetPasswordViewResultBean.class);
                        return data;
                    }
                };
                RequestCallback<AssetPasswordViewResultBean> callback = new RequestCallback<AssetPasswordViewResultBean>(parser) {
                    @Override
                    public void onUISuccess(AssetPasswordViewResultBean data) {
                        super.onUISuccess(data);
                        // The flag is 1 only when both the asset password and the user are
                        // present. A response missing either one stores 0.
                        if ( data.getAssetPassword()!= null && data.getUser()!= null) {
                            edit.putInt("isHasAsstesPassword", 1);
                            edit.commit();
                        } else {
                            edit.putInt("isHasAsstesPassword", 0);
                            edit.commit();
                        }
                    }
                };
                // Unlike the other requests, no base URL or path is passed here, so the model
                // picks the endpoint itself.
                postTaskServiceModel.postCheckAsstesPassword(userId, callback);
            }
        });
    }

    private void getCartCount(final String userId) {
        postThreadPoolProxy.execute(new Runnable() {
            @Override
            public void run() {
                SingleResultParser<ShopCartBeen2> parser = new SingleResultParser<ShopCartBeen2>() {
                    @Override
                    public ShopCartBeen2 parseResult(String result) throws Exception {
                        ShopCartBeen2 data = FastJsonUtils.getSingleBean(result, ShopCartBeen2.class);
                        return data;
                    }
                };
                RequestCallback<ShopCartBeen2> callback = new RequestCallback<ShopCartBeen2>(parser) {
                    @Override
                    public void onUISuccess(ShopCartBeen2 data) {
                        super.onUISuccess(data);
                        Log.v(TAG, "postCartData success");
                        // Stores the server's cart count as-is, replacing the previous value.
                        edit.putInt("cartCount", data.getCartCount());
                        edit.commit();
                    }
                };
                postTaskServiceModel.postCartData(userId, callback, InterfaceConstants.TOAFRICA_API_URL_B2C, "/cart/cartCount");
            }
        });
    }

    private void getMailCount(final String userId) {
    }

    private void getSystemCount(final String userId) {
    }

    private void showNotification() {
    }

    /**
     * Every start command refreshes all stored values again. Nothing stops repeated starts from
     * queuing overlapping requests.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v(TAG, "onStartCommand()");
        if (CommonConstants.getUserInfoBean() != null)
            messengerAssemble();
        // Returns the base Service restart mode unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
