package app.ads;

import android.app.Application;
import android.content.Context;

/** Holds the application context for helpers that have no other. */
public class AppContextProvider {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Context getContext() {
        return app;
    }
}
