/*
 * Builds one greenDAO session over a database that holds one DAO for each of seven entity tables
 * and hands them out through getters. The constructor first copies each table's DaoConfig from the
 * given map and gives the copy an identity scope of the requested type. It then builds each DAO on
 * its copy with this session as owner, and registers the DAO under its entity class. Every config
 * is set up before any DAO is created. clear() empties the caches held by those same per-session
 * copies.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.JydEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadTiSongEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's DaoConfig. Each copy carries the identity scope its DAO
     * uses, and clear() resets them.
     */
    private final DaoConfig customerCodeEntityDaoConfig;
    private final DaoConfig goodNameEntityDaoConfig;
    private final DaoConfig jydEntityDaoConfig;
    private final DaoConfig reveiveCustomerEntityDaoConfig;
    private final DaoConfig sendCustomerEntityDaoConfig;
    private final DaoConfig upLoadTiSongEntityDaoConfig;
    private final DaoConfig upLoadydhEntityDaoConfig;

    /**
     * One DAO per table, created once in the constructor and returned unchanged by the getters.
     */
    private final CustomerCodeEntityDao customerCodeEntityDao;
    private final GoodNameEntityDao goodNameEntityDao;
    private final JydEntityDao jydEntityDao;
    private final ReveiveCustomerEntityDao reveiveCustomerEntityDao;
    private final SendCustomerEntityDao sendCustomerEntityDao;
    private final UpLoadTiSongEntityDao upLoadTiSongEntityDao;
    private final UpLoadydhEntityDao upLoadydhEntityDao;

    /**
     * The map must hold a DaoConfig for every one of the seven DAO classes. A missing entry makes
     * get return null, and the clone call that follows then throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so initIdentityScope attaches a cache to the
        // copy rather than to the map entry that other sessions may clone too.
        customerCodeEntityDaoConfig = daoConfigMap.get(CustomerCodeEntityDao.class).clone();
        customerCodeEntityDaoConfig.initIdentityScope(type);

        goodNameEntityDaoConfig = daoConfigMap.get(GoodNameEntityDao.class).clone();
        goodNameEntityDaoConfig.initIdentityScope(type);

        jydEntityDaoConfig = daoConfigMap.get(JydEntityDao.class).clone();
        jydEntityDaoConfig.initIdentityScope(type);

        reveiveCustomerEntityDaoConfig = daoConfigMap.get(ReveiveCustomerEntityDao.class).clone();
        reveiveCustomerEntityDaoConfig.initIdentityScope(type);

        sendCustomerEntityDaoConfig = daoConfigMap.get(SendCustomerEntityDao.class).clone();
        sendCustomerEntityDaoConfig.initIdentityScope(type);

        upLoadTiSongEntityDaoConfig = daoConfigMap.get(UpLoadTiSongEntityDao.class).clone();
        upLoadTiSongEntityDaoConfig.initIdentityScope(type);

        upLoadydhEntityDaoConfig = daoConfigMap.get(UpLoadydhEntityDao.class).clone();
        upLoadydhEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO receives
        // its config here.
        customerCodeEntityDao = new CustomerCodeEntityDao(customerCodeEntityDaoConfig, this);
        goodNameEntityDao = new GoodNameEntityDao(goodNameEntityDaoConfig, this);
        jydEntityDao = new JydEntityDao(jydEntityDaoConfig, this);
        reveiveCustomerEntityDao = new ReveiveCustomerEntityDao(reveiveCustomerEntityDaoConfig, this);
        sendCustomerEntityDao = new SendCustomerEntityDao(sendCustomerEntityDaoConfig, this);
        upLoadTiSongEntityDao = new UpLoadTiSongEntityDao(upLoadTiSongEntityDaoConfig, this);
        upLoadydhEntityDao = new UpLoadydhEntityDao(upLoadydhEntityDaoConfig, this);

        // Registering by entity class lets the generic entity methods of AbstractDaoSession find
        // the matching DAO for any object passed to them.
        registerDao(CustomerCodeEntity.class, customerCodeEntityDao);
        registerDao(GoodNameEntity.class, goodNameEntityDao);
        registerDao(JydEntity.class, jydEntityDao);
        registerDao(ReveiveCustomerEntity.class, reveiveCustomerEntityDao);
        registerDao(SendCustomerEntity.class, sendCustomerEntityDao);
        registerDao(UpLoadTiSongEntity.class, upLoadTiSongEntityDao);
        registerDao(UpLoadydhEntity.class, upLoadydhEntityDao);
    }
    
    /**
     * Drops the cached entities in all seven identity scopes, so later loads build objects from
     * the database rows instead of returning cached ones.
     */
    public void clear() {
        customerCodeEntityDaoConfig.clearIdentityScope();
        goodNameEntityDaoConfig.clearIdentityScope();
        jydEntityDaoConfig.clearIdentityScope();
        reveiveCustomerEntityDaoConfig.clearIdentityScope();
        sendCustomerEntityDaoConfig.clearIdentityScope();
        upLoadTiSongEntityDaoConfig.clearIdentityScope();
        upLoadydhEntityDaoConfig.clearIdentityScope();
    }

    public CustomerCodeEntityDao getCustomerCodeEntityDao() {
        return customerCodeEntityDao;
    }

    public GoodNameEntityDao getGoodNameEntityDao() {
        return goodNameEntityDao;
    }

    public JydEntityDao getJydEntityDao() {
        return jydEntityDao;
    }

    public ReveiveCustomerEntityDao getReveiveCustomerEntityDao() {
        return reveiveCustomerEntityDao;
    }

    public SendCustomerEntityDao getSendCustomerEntityDao() {
        return sendCustomerEntityDao;
    }

    public UpLoadTiSongEntityDao getUpLoadTiSongEntityDao() {
        return upLoadTiSongEntityDao;
    }

    public UpLoadydhEntityDao getUpLoadydhEntityDao() {
        return upLoadydhEntityDao;
    }

}
