/*
 * Inherits SystemBarStyler30's adjustLayout, so windows draw into the cutout on every edge.
 */
package unnamed;

public class SystemBarStyler35 extends SystemBarStyler30 {}
