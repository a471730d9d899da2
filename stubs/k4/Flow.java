package k4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the coroutine runtime's flow: collect hands each value to the collector.
 */
public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
