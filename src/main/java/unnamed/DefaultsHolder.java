/*
 * Loading the class constructs a DefaultValue(0) once and discards the instance.
 */
package unnamed;

public final class DefaultsHolder {
   static {
      new DefaultValue(0);
   }
}
