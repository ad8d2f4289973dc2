package com.ralsavan.country.data.bean.mapper;

import com.ralsavan.country.data.bean.model.PageInfo;
import com.ralsavan.country.data.bean.model.PageInfoModel;

/**
 * Converts the paging block of a server answer into the paging model the lists keep.
 */
public class PageInfoMapper {

    /**
     * A null source (an answer without paging) gives null.
     */
    public static PageInfoModel dataMap(PageInfo source) {
        if (source == null) {
            return null;
        }
        PageInfoModel target = new PageInfoModel();
        target.setPageNo(source.getPageNo());
        target.setPageSize(source.getPageSize());
        target.setNextPage(source.getNextPage());
        target.setHasNextPage(source.isHasNextPage());
        return target;
    }
}
