package j4;

/**
 * Stand-in for the coroutine runtime's producer scope: the collector that a channel flow sends its
 * values into.
 */
public interface ProducerScope extends k4.FlowCollector {
}
