package k4;

/**
 * Stand-in for the coroutine runtime's flow: a hands each value to the collector.
 */
public interface c_2 {
    Object a(d_2 collector, s3.e_2 continuation);
}
