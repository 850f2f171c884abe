/*
 * Plain enum of four dimension modes that holds nothing beyond each constant's name and ordinal.
 */
package unnamed;

public enum DimensionMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT;

    DimensionMode() {}
}
