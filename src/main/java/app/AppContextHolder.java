package app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application object, set once from LeagueApplication.onCreate.
 */
public class AppContextHolder {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
