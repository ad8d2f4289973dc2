/*
 * Fetches app version data through a repository built over two remote data sources and reports it
 * to the use case callback. The repository call takes a RequestCallback that is given a
 * SingleResultParser, whose parseResult turns the raw JSON into a ParseSingleAppVersionBean. The
 * success override wraps that bean in a ResponseValue, and the failure override turns the
 * IOException into a plain Exception. The request value has no fields, so every run issues the
 * same request.
 */
package com.ralsavan.country.domain.usecase.test;

import android.util.Log;

import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.test.AppVersionDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.test.AppVersionDataSourceImpl2;
import com.ralsavan.country.data.datasource.test.IAppVersionDataSource;
import com.ralsavan.country.domain.repository.impl.test.AppVersionReposity;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class AppVersionUsecase extends UseCase<AppVersionUsecase.RequestValue, AppVersionUsecase.ResponseValue> {

    private String TAG = AppVersionUsecase.class.getSimpleName();

    /**
     * Each use case instance builds its own repository, which combines both data source
     * implementations.
     */
    private IAppVersionDataSource reposity = new AppVersionReposity(new AppVersionDataSourceImpl(), new AppVersionDataSourceImpl2());

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        reposity.getAppVersionData(new RequestCallback<ParseSingleAppVersionBean>(new SingleResultParser<ParseSingleAppVersionBean>() {
            @Override
            public ParseSingleAppVersionBean parseResult(String jsonData) throws Exception {
                Log.d(TAG, "json Data : " + jsonData);
                // Any exception thrown while converting the JSON propagates out of parseResult,
                // since the method declares throws Exception.
                ParseSingleAppVersionBean bean = GsonUtils.fromJsonStringToJsonObject(jsonData, ParseSingleAppVersionBean.class);
                Log.d(TAG, "bean after transformed : " + bean);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleAppVersionBean parseBean) {
                // A fresh ResponseValue holds the bean, so the caller reads it through
                // getParseSingleAppVersionBean.
                ResponseValue value = new ResponseValue();
                value.setParseSingleAppVersionBean(parseBean);
                Log.d(TAG, "onUISuccess ParseAppVersionBean getData() : " + parseBean.getData());
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String errMsg, IOException e) {
                // Only the IOException's message reaches the use case callback; errMsg is not
                // passed on.
                getUseCaseCallback().onError(new Exception(e.getMessage()));
            }
        });
    }

    public static class RequestValue extends UseCase.RequestValue {
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        private ParseSingleAppVersionBean parseSingleAppVersionBean;

        public ParseSingleAppVersionBean getParseSingleAppVersionBean() {
            return parseSingleAppVersionBean;
        }

        public void setParseSingleAppVersionBean(ParseSingleAppVersionBean parseSingleAppVersionBean) {
            this.parseSingleAppVersionBean = parseSingleAppVersionBean;
        }

    }
}
