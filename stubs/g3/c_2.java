package g3;

/**
 * Stand-in for the host engine's reply interface: c delivers one reply.
 */
public interface c_2 {
  void c(Object reply);
}
