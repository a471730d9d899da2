package k4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the coroutine runtime's flow: a hands each value to the collector.
 */
public interface c_2 {
    Object a(d_2 collector, Continuation continuation);
}
