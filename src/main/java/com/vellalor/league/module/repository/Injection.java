/*
 * Builds the shared RepositoryModule around an ApiFactory-created BaseDslInterface; only the first
 * call's interface is kept.
 */
package com.vellalor.league.module.repository;

import com.vellalor.league.base.BaseDslInterface;
import network.ApiFactory;

/**
 * @desc: 数据请求总仓
 */
public class Injection {
    public static RepositoryModule provideRepository() {
        return RepositoryModule.getINSTANCE(ApiFactory.create(BaseDslInterface.class));
    }
}
