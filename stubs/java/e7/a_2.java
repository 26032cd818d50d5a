// Stand-in for gson's @JsonAdapter annotation (obfuscated e7.a_2): names the TypeAdapter,
// TypeAdapterFactory, JsonSerializer or JsonDeserializer class to use for the annotated type.
package e7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface a_2 {
    Class<?> value();

    boolean nullSafe() default true;
}
