package g3;

/**
 * Stand-in for the host engine's reply interface: reply delivers one reply.
 */
public interface Reply {
  void reply(Object reply);
}
