/*
 * Logs each call under the class's simple name and answers reads with built-in strings. The save
 * methods only log and keep nothing they are given.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl.test;

import android.util.Log;

import com.ralsavan.country.data.datasource.test.ITestDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试用远程数据源：返回固定的测试数据
 */
public class TestRemoteDataSourceImpl implements ITestDataSource{

    private final String TAG = TestRemoteDataSourceImpl.class.getSimpleName();

    @Override
    public String getData() {
        Log.d(TAG, "get data from remote data source");
        return "sigle data from remote";
    }

    @Override
    public List<String> getDataList() {
        Log.d(TAG, "get data list from remote data source");

        // A fresh list is built on every call, so a caller may change it without affecting later
        // results; it always holds the six entries remote data1 to remote data6, in that order.
        List<String> list = new ArrayList<>();
        list.add("remote data1");
        list.add("remote data2");
        list.add("remote data3");
        list.add("remote data4");
        list.add("remote data5");
        list.add("remote data6");

        return list;
    }

    @Override
    public void saveData(String data) {
        Log.d(TAG, "save data from remote data source");
    }

    @Override
    public void saveDataList(List<String> dataList) {
        Log.d(TAG, "save data list from remote data source");
    }
}
