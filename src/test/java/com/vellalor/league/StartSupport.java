package com.vellalor.league;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Shared by the start runner and the tests: the stand-in server and the main looper. */
public final class StartSupport {

    private StartSupport() {
    }

    /**
     * Starts the stand-in server (once) and points the app's BASE_API setting at it, once the work
     * that earlier steps left running has ended and the screens it started are dropped; the
     * manifest's providers are created as at the app's start.
     */
    public static String pointAtStubServer() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start();
        settle();
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started by an earlier step
        }
        createDeclaredProviders();
        app.event.ApiConfig.INSTANCE.loadConfig(server.appConfigJson());
        // clients built during Application.onCreate still hold the configured address
        network.ApiFactory.clearInstance();
        api.DslApiProxy.clearInstance();
        return server.baseUrl();
    }

    /**
     * Binds the services the manifest declares as a device does: Robolectric creates none on
     * bindService, so each is created here and its binder handed out. The download library's
     * service runs in a process of its own on a device: a link an earlier test left belongs to an
     * application that is gone, and in one process the service takes the snapshots its downloads
     * send, which the app's side takes on a device.
     */
    public static void bindDeclaredServices() throws Exception {
        if (com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected()) {
            java.lang.reflect.Field link = com.liulishuo.filedownloader.FileDownloadServiceProxy.class.getDeclaredField("handler");
            link.setAccessible(true);
            ((android.content.ServiceConnection) link.get(com.liulishuo.filedownloader.FileDownloadServiceProxy.getImpl())).onServiceDisconnected(null);
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
            Class<? extends android.app.Service> cls = Class.forName(info.name).asSubclass(android.app.Service.class);
            Intent bind = new Intent(app, cls);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                    org.robolectric.Robolectric.buildService(cls).create().get().onBind(bind));
        }
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
    }

    /**
     * Creates the providers the manifest declares, as a device does when the app starts: Robolectric
     * creates each only on its first use (the update prompt learns the top activity through one).
     */
    public static void createDeclaredProviders() throws Exception {
        // a process starts with no file roots cached; Robolectric keeps the last test's in a static
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            org.robolectric.shadows.ShadowContentResolver.getProvider(android.net.Uri.parse("content://" + info.authority));
        }
    }

    /** Lets requests still open and their answers finish, so that none lands in the next step. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !stubserver.StubServer.start().isQuiet(500)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper (with its delayed tasks) while background work finishes, until the
     * activity starts another one or the time is up. Returns the started intent, or null.
     */
    public static Intent runUntilNextActivity(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper (with its delayed tasks) until the condition holds or the time is up. */
    public static void runUntil(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * The user cache empties its memory and then its file on its disk thread; a step that cleared it
     * waits until the file holds no token.
     */
    public static void awaitUserFileCleared() throws Exception {
        awaitFile(app.cache.CacheManager.getUser(), file -> file.getString("KEY_TOKEN", "").isEmpty());
    }

    /** Empties a cache as a new install has it, file included. */
    public static void clearAndWait(app.cache.LruCacheStore cache) throws Exception {
        cache.clear();
        awaitFile(cache, file -> file.getAll().isEmpty());
    }

    private static void awaitFile(app.cache.LruCacheStore cache, java.util.function.Predicate<android.content.SharedPreferences> done) throws Exception {
        java.lang.reflect.Field field = storage.DiskCache.class.getDeclaredField("preferences");
        field.setAccessible(true);
        android.content.SharedPreferences file = (android.content.SharedPreferences) field.get(cache);
        long end = System.currentTimeMillis() + 5000;
        while (!done.test(file) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /** Whether the view shows with a size: in the window, or in a scroll view that scrolls to it. */
    public static boolean shown(android.view.View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        for (android.view.ViewParent p = v.getParent(); p instanceof android.view.View; p = p.getParent()) {
            if (p instanceof androidx.core.widget.NestedScrollView) {
                return shown((android.view.View) p);
            }
        }
        return v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * Touches the middle of the view where it lies in its window, as a finger does: scrolled into
     * view first, the touch goes to the window, which hands it to whatever lies on top there.
     */
    public static void touch(android.view.View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        android.view.View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the list draws its first row with every text the row shows. */
    public static boolean firstRowShown(androidx.recyclerview.widget.RecyclerView list) {
        return list.getChildCount() > 0 && textsShown(list.getChildAt(0));
    }

    /** Whether every text of the view tree that is set and visible shows with a size. */
    public static boolean textsShown(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return true;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0 && !shown(v)) {
            return false;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (!textsShown(((android.view.ViewGroup) v).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Logs in as the login flow leaves it (token, user, default store, the user's stores), as the
     * stand-in's first user, with the signed parameters the login screen sends.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void logIn() throws Exception {
        pointAtStubServer();
        com.vellalor.league.base.BaseDslInterface api = network.ApiFactory.create(com.vellalor.league.base.BaseDslInterface.class);
        String mobile = stubserver.StubServer.start().data().getAsJsonArray("users").get(0).getAsJsonObject().get("mobile").getAsString();
        String signed = com.vellalor.league.utils.MallTextUtils.buildSignedParams(org.robolectric.RuntimeEnvironment.getApplication(), mobile, null);
        Object login = api.login(com.vellalor.league.base.BaseDslParameter.login(signed)).blockingFirst().getData();
        app.cache.CacheManager.getUser().setToken(com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(login)).getString("app_token"));
        com.vellalor.league.bean.user.LoginUserBean user = api.fetchUser(new java.util.HashMap<>()).blockingFirst().getData();
        com.vellalor.league.bean.ManageStore store = api.fetchDefaultStoreOrCheckAuth(
                new com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean("")).blockingFirst().getData();
        app.cache.CacheManager.getUser().setLoginUser(new com.vellalor.league.bean.ZipLoginUserBean(user, store, ""), false);
        app.cache.CacheManager.getUser().setManageStores((java.util.List) api.fetchAllUserStore().blockingFirst().getData());
    }
}
