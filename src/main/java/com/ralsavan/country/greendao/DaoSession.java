/*
 * Builds one DAO for each of four tables over a single database and registers each under its
 * entity class. Each DAO gets its own clone of the config from the shared map, with an identity
 * scope of the requested type. clear() empties those four scopes.
 */
package com.ralsavan.country.greendao;

import com.ralsavan.country.data.bean.entity.AddressEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs; each one holds the identity scope that caches loaded entities for its
     * DAO.
     */
    private final DaoConfig searchKeywordsCategoryTableDaoConfig;
    private final DaoConfig searchKeywordsTableDaoConfig;
    private final DaoConfig storeSearchKeywordsTableDaoConfig;
    private final DaoConfig addressEntityDaoConfig;

    private final SearchKeywordsCategoryTableDao searchKeywordsCategoryTableDao;
    private final SearchKeywordsTableDao searchKeywordsTableDao;
    private final StoreSearchKeywordsTableDao storeSearchKeywordsTableDao;
    private final AddressEntityDao addressEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps identity-scope state out of the shared map, so sessions built from the
        // same map cache separately; if the map has no entry for a DAO class, get returns null and
        // the clone call throws.
        searchKeywordsCategoryTableDaoConfig = daoConfigMap.get(SearchKeywordsCategoryTableDao.class).clone();
        searchKeywordsCategoryTableDaoConfig.initIdentityScope(type);

        searchKeywordsTableDaoConfig = daoConfigMap.get(SearchKeywordsTableDao.class).clone();
        searchKeywordsTableDaoConfig.initIdentityScope(type);

        storeSearchKeywordsTableDaoConfig = daoConfigMap.get(StoreSearchKeywordsTableDao.class).clone();
        storeSearchKeywordsTableDaoConfig.initIdentityScope(type);

        addressEntityDaoConfig = daoConfigMap.get(AddressEntityDao.class).clone();
        addressEntityDaoConfig.initIdentityScope(type);

        // The configs are fully initialized before any DAO is built, so each DAO starts with its
        // identity scope ready.
        searchKeywordsCategoryTableDao = new SearchKeywordsCategoryTableDao(searchKeywordsCategoryTableDaoConfig, this);
        searchKeywordsTableDao = new SearchKeywordsTableDao(searchKeywordsTableDaoConfig, this);
        storeSearchKeywordsTableDao = new StoreSearchKeywordsTableDao(storeSearchKeywordsTableDaoConfig, this);
        addressEntityDao = new AddressEntityDao(addressEntityDaoConfig, this);

        // Maps each entity class to its DAO so the base session can route calls that only pass an
        // entity.
        registerDao(SearchKeywordsCategoryTable.class, searchKeywordsCategoryTableDao);
        registerDao(SearchKeywordsTable.class, searchKeywordsTableDao);
        registerDao(StoreSearchKeywordsTable.class, storeSearchKeywordsTableDao);
        registerDao(AddressEntity.class, addressEntityDao);
    }
    
    /**
     * Drops cached entities from all four identity scopes; later loads read them from the database
     * again.
     */
    public void clear() {
        searchKeywordsCategoryTableDaoConfig.clearIdentityScope();
        searchKeywordsTableDaoConfig.clearIdentityScope();
        storeSearchKeywordsTableDaoConfig.clearIdentityScope();
        addressEntityDaoConfig.clearIdentityScope();
    }

    public SearchKeywordsCategoryTableDao getSearchKeywordsCategoryTableDao() {
        return searchKeywordsCategoryTableDao;
    }

    public SearchKeywordsTableDao getSearchKeywordsTableDao() {
        return searchKeywordsTableDao;
    }

    public StoreSearchKeywordsTableDao getStoreSearchKeywordsTableDao() {
        return storeSearchKeywordsTableDao;
    }

    public AddressEntityDao getAddressEntityDao() {
        return addressEntityDao;
    }

}
