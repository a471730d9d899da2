/*
 * Keeps a single Symbol constant that is shared by reference.
 */
package l4;

public abstract class NullSurrogate {
  /**
   * A single shared marker labelled NULL, which is meant to be compared by reference.
   */
  public static final b3.Symbol NULL = new b3.Symbol("NULL");
}
