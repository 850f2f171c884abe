/*
 * Runtime-retained annotation holding one required name and an optional array of alternate names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
   String value();

   String[] alternate() default {};
}
