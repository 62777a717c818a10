/*
 * Picks a platform once, when the class loads, and offers two services: an Executor for callbacks
 * and a way to call an interface default method on a proxy. The constructor tries to reflect a
 * MethodHandles.Lookup constructor that takes a class and a mode. invokeDefault uses that
 * constructor to build a full-access lookup, or falls back to MethodHandles.lookup() when
 * reflection failed. AndroidPlatform adds a main-thread executor and gates default-method calls by
 * API level.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class ExecutorPlatform {
    /**
     * Only a VM whose java.vm.name is exactly "Dalvik" gets AndroidPlatform; any other VM gets the
     * base class with the lookup path switched on.
     */
    public static final ExecutorPlatform platform = "Dalvik".equals(System.getProperty("java.vm.name")) ? new AndroidPlatform() : new ExecutorPlatform(true);
    @Nullable
    public final Constructor<MethodHandles.Lookup> lookupConstructor;
    public final boolean lookupAvailable;

    public ExecutorPlatform(boolean java8) {
        this.lookupAvailable = java8;
        Constructor<MethodHandles.Lookup> lookup = null;
        if (java8) {
            try {
                // The constructor is made accessible here so invokeDefault can build a lookup for
                // any declaring class. If the class or the method is absent, the error is
                // swallowed, lookupConstructor stays null, and invokeDefault uses
                // MethodHandles.lookup() instead.
                Constructor<MethodHandles.Lookup> declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                declaredConstructor.setAccessible(true);
                lookup = declaredConstructor;
            } catch (NoClassDefFoundError | NoSuchMethodException e) {
            }
        }
        this.lookupConstructor = lookup;
    }

    @Nullable
    public Executor callbackExecutor() {
        // The base platform supplies no executor; AndroidPlatform overrides this to return one.
        return null;
    }

    @Nullable
    @IgnoreJRERequirement
    public Object invokeDefault(Method method, Class<?> declaringClass, Object proxy, Object... args) throws Throwable {
        Constructor<MethodHandles.Lookup> constructor = this.lookupConstructor;
        // Mode -1 sets every access bit, so unreflectSpecial can bind the default method to proxy.
        return (constructor != null ? constructor.newInstance(declaringClass, -1) : MethodHandles.lookup()).unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args);
    }

    public static final class AndroidPlatform extends ExecutorPlatform {
        public AndroidPlatform() {
            // The lookup path turns on from API 24 (N). invokeDefault still rejects 24 and 25, so
            // default methods only run from O (26).
            super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
        }

        public Executor callbackExecutor() {
            return new MainThreadExecutor();
        }

        @Nullable
        public Object invokeDefault(Method method, Class<?> declaringClass, Object proxy, Object... args) throws Throwable {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefault(method, declaringClass, proxy, args);
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            public MainThreadExecutor() {
            }

            public void execute(Runnable runnable) {
                // Each runnable is queued on the main looper's handler, so it runs later on the
                // main thread, in post order.
                this.handler.post(runnable);
            }
        }
    }
}
