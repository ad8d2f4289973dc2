package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.IMailDataSource;

/**
 * Mailbox repository.
 */
public interface IMailReposity extends IMailDataSource {
}
