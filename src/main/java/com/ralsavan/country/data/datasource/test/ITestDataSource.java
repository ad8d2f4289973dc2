package com.ralsavan.country.data.datasource.test;

import java.util.List;

/**
 * Test data source: one string and a list of strings, read and saved.
 */
public interface ITestDataSource {

    String getData();

    List<String> getDataList();

    void saveData(String data);

    void saveDataList(List<String> dataList);
}
