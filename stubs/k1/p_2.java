package k1;

/**
 * Stand-in for the map renderer SDK's callback: a is called once the SDK has initialized.
 */
public interface p_2 {
  void a();
}
