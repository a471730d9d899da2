package g3;

/**
 * Stand-in for the host engine's message handler interface: the host calls c with a message and
 * the reply to answer it with.
 */
public interface b_2 {
  void c(Object message, h.e_2 reply);
}
