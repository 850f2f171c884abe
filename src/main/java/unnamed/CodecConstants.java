/*
 * Holds two shared codec instances, built once with the byte codes 11 and 12.
 */
package unnamed;

public final class CodecConstants {
   public static final b22 primaryCodec = new b22((byte)11);
   public static final vw1 secondaryCodec = new vw1((byte)12);
}
