package l4;

public abstract class f_2 {
  /**
   * A single shared marker labelled NULL, which is meant to be compared by reference.
   */
  public static final b3.e_2 a = new b3.e_2("NULL");
}
