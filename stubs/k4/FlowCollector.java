package k4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the coroutine runtime's flow collector: emit takes one value and returns the Unit
 * value or COROUTINE_SUSPENDED.
 */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
