package com.ralsavan.country.framework.base;

/**
 *
 * 定义数据源接口用于抽象数据源， 是为了repository更加通用，没有具体方法
 */

public interface IBaseDataSource {
}
