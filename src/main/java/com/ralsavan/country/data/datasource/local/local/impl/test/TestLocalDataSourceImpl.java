/*
 * Serves fixed local sample data through the test data-source interface. getData and getDataList
 * return hard-coded values. The two save methods only write a debug log and keep nothing.
 */
package com.ralsavan.country.data.datasource.local.local.impl.test;

import android.util.Log;

import com.ralsavan.country.data.datasource.test.ITestDataSource;

import java.util.ArrayList;
import java.util.List;

public class TestLocalDataSourceImpl implements ITestDataSource {

    private final String TAG = TestLocalDataSourceImpl.class.getSimpleName();

    @Override
    public String getData() {
        Log.d(TAG,"get data from local data source");
        return "sigle data from local";
    }

    @Override
    public List<String> getDataList() {
        Log.d(TAG,"get data list from local data source");
        // Builds a new list on each call, so a caller can change it without affecting later calls.
        // It always holds the same six entries in the same order.
        List<String> list = new ArrayList<>();
        list.add("local data1");
        list.add("local data2");
        list.add("local data3");
        list.add("local data4");
        list.add("local data5");
        list.add("local data6");
        return list;
    }

    @Override
    public void saveData(String data) {
        Log.d(TAG,"save data from local data source");
    }

    @Override
    public void saveDataList(List<String> dataList) {
        Log.d(TAG,"save data list from local data source");
    }
}
