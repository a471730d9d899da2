package k4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the coroutine runtime's flow collector: b takes one value and returns the Unit
 * value or COROUTINE_SUSPENDED.
 */
public interface d_2 {
    Object b(Object value, Continuation continuation);
}
