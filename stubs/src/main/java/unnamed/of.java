/*
 * Stand-in for AndroidX ProcessLifecycleOwner (of.c = the instance, .i = its lifecycle): the
 * lifecycle of the running application. Once an observer is added it counts the application's
 * started activities; when the count goes from 0 to 1 (the app comes to the foreground) it sends
 * ON_START after the activity's own start callbacks are done. A host that starts a new
 * application in the same process (as a test runner does) starts a new lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class of implements ff, Application.ActivityLifecycleCallbacks {
    public static final of c = new of();

    public final bf i = new bf(this) {
        @Override
        public void a(ef observer) {
            follow();
            super.a(observer);
        }
    };
    private Application application;
    private int started;

    private void follow() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != application) {
                application = app;
                started = 0;
                i.adapters.clear();
                app.registerActivityLifecycleCallbacks(this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            new Handler(Looper.getMainLooper()).post(() -> i.dispatch(bf.a.ON_START));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
