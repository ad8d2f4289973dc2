package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The group deal home data as Gson reads and writes it.
 */
public class GroupDealHomeDataModle {
    public List<GroupDealHomeDatabean> groupDealHomeDatabeans;
}
