/*
 * Stand-in for AndroidX's RecentlyNonNull marker annotation, which no served androidx.annotation jar
 * carries.
 */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
