/*
 * Declares a use case whose request value has no fields and whose response value exposes one
 * public ParseSingleAppVersionBean field.
 */
package com.ralsavan.country.domain.usecase.test;

import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.test.AppVersionDataSourceImpl2;
import com.ralsavan.country.data.datasource.test.IAppVersionDataSource2;
import com.ralsavan.country.framework.usecase.UseCase;

public class JsonTestUseCase extends UseCase<JsonTestUseCase.RequestValue, JsonTestUseCase.ResponseValue> {

    private String TAG = JsonTestUseCase.class.getSimpleName();

    /**
     * Each instance creates its own AppVersionDataSourceImpl2 when it is constructed, typed as
     * IAppVersionDataSource2.
     */
    private IAppVersionDataSource2 appVersionUsecase2 = new AppVersionDataSourceImpl2();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
    }

    public static class RequestValue extends UseCase.RequestValue {
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        /**
         * The field is public, so callers read and write it directly without accessors.
         */
        public ParseSingleAppVersionBean parseSingleAppVersionBean;
    }
}
