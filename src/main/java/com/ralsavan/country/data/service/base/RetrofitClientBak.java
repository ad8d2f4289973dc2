/*
 * Builds five Retrofit clients at construction, one per backend base URL, and hands out service
 * proxies from the matching one. Every client has its own OkHttpClient with a body-level logging
 * interceptor, the same converter factory, and the RxJava2 call adapter, so service methods may
 * return Observable. getInstance() lazily creates one shared object under a class lock. The
 * create...Service methods delegate to Retrofit.create on the chosen instance.
 */
package com.ralsavan.country.data.service.base;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.CustomGsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClientBak {
    private static RetrofitClientBak client;

    /**
     * Set once by initRetrofit in the constructor and read by the create...Service methods;
     * nothing reassigns them afterwards.
     */
    private Retrofit toAfricaRetrofit, mcRetrofit, commonRetrofit, cmsRetrofit, mobileRetrofit;

    //懒汉式单例，只有使用的时候才去创建
    public static synchronized RetrofitClientBak getInstance() {

        // Synchronizing on the class makes the null check and the creation atomic, so concurrent
        // first calls still get a single instance.
        if (client == null) {
            client = new RetrofitClientBak();
        }
        return client;
    }

    /**
     * The constructor is public, so calling new RetrofitClientBak() directly builds another five
     * clients apart from the shared instance.
     */
    public RetrofitClientBak() {
        initRetrofit();
    }

    /**
     * 初始化
     */
    private void initRetrofit() {
        //创建日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit构建
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
        // Retrofit requires a base URL ending in a slash for relative @POST paths, hence the
        // appended "/"; the next three constants get the same treatment.
        toAfricaRetrofit = new Retrofit.Builder()
                .baseUrl(InterfaceConstants.TOAFRICA_API_URL + "/")
                .client(okHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        HttpLoggingInterceptor httpLoggingInterceptor2 = new HttpLoggingInterceptor();
        httpLoggingInterceptor2.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A separate OkHttpClient per Retrofit means a separate connection pool and dispatcher for
        // each, so the backends share no connections.
        OkHttpClient okHttpClient2 = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor2)
                .build();
        mcRetrofit = new Retrofit.Builder()
                .baseUrl(InterfaceConstants.TOAFRICA_API_URL_B2C + "/")
                .client(okHttpClient2)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        HttpLoggingInterceptor httpLoggingInterceptor4 = new HttpLoggingInterceptor();
        httpLoggingInterceptor4.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit构建
        OkHttpClient client4 = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor4)
                .build();
        commonRetrofit = new Retrofit.Builder()
                .baseUrl(InterfaceConstants.COMMON_API_URL + "/")
                .client(client4)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        HttpLoggingInterceptor httpLoggingInterceptor6 = new HttpLoggingInterceptor();
        httpLoggingInterceptor6.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit构建
        OkHttpClient okHttpClient6 = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor6)
                .build();
        cmsRetrofit = new Retrofit.Builder()
                .baseUrl(InterfaceConstants.CMS_API_URL + "/")
                .client(okHttpClient6)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        HttpLoggingInterceptor httpLoggingInterceptor8 = new HttpLoggingInterceptor();
        httpLoggingInterceptor8.setLevel(HttpLoggingInterceptor.Level.BODY);

        //Retrofit构建
        OkHttpClient okHttpClient7 = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor8)
                .build();
        // Unlike the others, API_MOBILE gets no slash appended, so the constant itself must end
        // with one or Retrofit.Builder throws IllegalArgumentException here, inside the
        // constructor.
        mobileRetrofit = new Retrofit.Builder()
                .baseUrl(InterfaceConstants.API_MOBILE)
                .client(okHttpClient7)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    /**
     * 创建访问ToAfrica服务器的func的servcie
     */
    public <T> T createToAfricaService(Class<T> service) {
        // Retrofit.create returns a dynamic proxy whose methods build calls against this
        // instance's base URL; each call returns a new proxy, so callers may keep and reuse it.
        return toAfricaRetrofit.create(service);
    }

    /**
     * 创建访问MC服务器的func的servcie
     */
    public <T> T createMcService(Class<T> service) {
        return mcRetrofit.create(service);
    }

    /**
     * 创建访问common服务器的func的servcie
     */
    public <T> T createCommonService(Class<T> service) {
        return commonRetrofit.create(service);
    }

    /**
     * 创建访问cms服务器的func的servcie
     */
    public <T> T createCmsService(Class<T> service) {
        return cmsRetrofit.create(service);
    }


    public <T> T createMobileService(Class<T> service) {
        return mobileRetrofit.create(service);
    }
}
