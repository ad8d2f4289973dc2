/*
 * RxUseCase subclass with no overrides, so its default observable is null.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.framework.usecase.RxUseCase;

public class TestRxUseCase extends RxUseCase{
}
