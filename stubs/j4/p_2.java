package j4;

/**
 * Stand-in for the coroutine runtime's producer scope: the collector that a channel flow sends its
 * values into.
 */
public interface p_2 extends k4.d_2 {
}
