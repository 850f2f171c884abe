/*
 * Inherits SystemBarStyler28's adjustLayout, so the cutout mode stays 1 (short edges).
 */
package unnamed;

public class SystemBarStyler29 extends SystemBarStyler28 {}
