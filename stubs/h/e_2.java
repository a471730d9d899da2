package h;

/**
 * Stand-in for the host engine's reply that a message handler is given.
 */
public interface e_2 extends g3.c_2 {
}
