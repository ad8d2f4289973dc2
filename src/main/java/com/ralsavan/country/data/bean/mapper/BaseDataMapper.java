package com.ralsavan.country.data.bean.mapper;

import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.model.BaseResultModel;

/**
 * Converts the plain code-and-message answer of the server into its model. Builds a new model
 * and leaves the source unchanged.
 */
public class BaseDataMapper {

    /**
     * The source must be non-null.
     */
    public static BaseResultModel dataMap(BaseResultEntity source) {
        BaseResultModel target = new BaseResultModel();
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        return target;
    }
}
