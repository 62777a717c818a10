/*
 * Stand-in for AndroidX Lifecycle's OnLifecycleEvent: the event an observer method takes.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface nf {
    bf.a value();
}
