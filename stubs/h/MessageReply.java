package h;

/**
 * Stand-in for the host engine's reply that a message handler is given.
 */
public interface MessageReply extends g3.Reply {
}
