// Stand-in for androidx.annotation.RecentlyNullable (not in annotation 1.0.0): marks a value
// that may be null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
