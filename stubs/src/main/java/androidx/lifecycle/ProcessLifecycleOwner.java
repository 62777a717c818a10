/*
 * Stand-in for AndroidX ProcessLifecycleOwner (lifecycle-process, an AAR that starts through
 * androidx.startup): the lifecycle of the running application. Once an observer is added it counts
 * the application's started activities; when the count goes from 0 to 1 (the app comes to the
 * foreground) it sends ON_START after the activity's own start callbacks are done. Observers are
 * reached as the library reaches them, through Lifecycling (their generated adapter). A host that
 * starts a new application in the same process (as a test runner does) starts a new lifecycle.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            follow();
            observers.add(Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };
    private Application application;
    private int started;

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void follow() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != application) {
                application = app;
                started = 0;
                observers.clear();
                app.registerActivityLifecycleCallbacks(this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                    observer.onStateChanged(this, Lifecycle.Event.ON_START);
                }
            });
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
