package com.ralsavan.country.framework.base;

/**
 *
 * 定义默认的repository接口
 *
 */

public interface IReposity {
}
