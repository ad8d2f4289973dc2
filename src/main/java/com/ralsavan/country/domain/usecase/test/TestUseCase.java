/*
 * Runs synchronously on the thread that executes it: remote read, then local save, then report. A
 * null list from the remote source ends the call with onError before anything is saved. An empty
 * list is not null, so it is saved and reported as success.
 */
package com.ralsavan.country.domain.usecase.test;

import com.ralsavan.country.data.datasource.local.local.impl.test.TestLocalDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.test.TestRemoteDataSourceImpl;
import com.ralsavan.country.data.datasource.test.ITestDataSource;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

/**
 * Test use case: reads the data list from the remote test source, keeps it in the local one and
 * reports it.
 */
public class TestUseCase extends UseCase<TestUseCase.RequestValue, TestUseCase.ResponseValue> {

    private ITestDataSource remoteDataSource = new TestRemoteDataSourceImpl();
    private ITestDataSource localDataSource = new TestLocalDataSourceImpl();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        List<String> dataList = remoteDataSource.getDataList();
        if (dataList == null) {
            // The error carries only this fixed message and no cause.
            getUseCaseCallback().onError(new Exception("no data access."));
            return;
        }
        // Saving comes before onSuccess, so the local source already holds the list when the
        // caller is told.
        localDataSource.saveDataList(dataList);
        ResponseValue value = new ResponseValue();
        value.dataList = dataList;
        getUseCaseCallback().onSuccess(value);
    }

    public static class RequestValue extends UseCase.RequestValue {
        public String param1;
        public String param2;

        public RequestValue(String param1, String param2) {
            this.param1 = param1;
            this.param2 = param2;
        }
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        public List<String> dataList;
    }
}
