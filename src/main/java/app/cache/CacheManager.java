/*
 * Lazily creates one shared holder for the user, ad and wallet caches and hands them out through
 * static getters. The wallet cache is bound to a user id. Saving a login user calls setUserId to
 * replace it, and if none exists yet, getWalletCache builds it from the login user stored in
 * UserCache.
 */
package app.cache;

import com.vellalor.league.bean.ZipLoginUserBean;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.cache.BaseMemoryCache;

public class CacheManager {
    private static CacheManager instance;
    private WalletCache walletCache;
    private UserCache userCache = new UserCache();
    private AdConfigCache adConfigCache = new AdConfigCache();
    private BaseMemoryCache memoryCache = new BaseMemoryCache();

    /**
     * Double-checked creation under the class lock; callers reach the instance only through the
     * static accessors.
     */
    private static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public static AdConfigCache getAdConfig() {
        return getInstance().getAdConfigCache();
    }

    public static WalletCache getWallet() {
        return getInstance().getWalletCache();
    }

    public static UserCache getUser() {
        return getInstance().getUserCache();
    }

    public static void setUserId(String userId) {
        getInstance().createWalletCache(userId);
    }

    public WalletCache getWalletCache() {
        if (walletCache == null) {
            initWalletCache();
        }
        return walletCache;
    }

    public UserCache getUserCache() {
        return userCache;
    }
    public AdConfigCache getAdConfigCache() {
        return adConfigCache;
    }

    public void initWalletCache() {
        ZipLoginUserBean user = userCache.getLoginUser();
        LoginUserBean loginUserBean = user.getLoginUserBean();
        // When the stored login user has no LoginUserBean, walletCache stays null and
        // getWalletCache returns null.
        if (loginUserBean != null) {
            createWalletCache(loginUserBean.getId() + "");
        }
    }

    public void createWalletCache(String userId) {
        // A null id becomes "", so the store name is never null. An id of 42 opens a store named
        // "42".
        if (userId == null) {
            userId = "";
        }
        walletCache = new WalletCache(userId);
    }
}
