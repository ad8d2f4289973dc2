package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class GroupDealHomeDataModle {
    public List<GroupDealHomeDatabean> groupDealHomeDatabeans;
}
