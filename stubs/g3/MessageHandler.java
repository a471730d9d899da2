package g3;

/**
 * Stand-in for the host engine's message handler interface: the host calls onMessage with a
 * message and the reply to answer it with.
 */
public interface MessageHandler {
  void onMessage(Object message, h.MessageReply reply);
}
