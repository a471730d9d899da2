/*
 * Runs a channel flow's collectTo as a two-argument function: invoke casts its second argument to
 * a continuation and calls run. run passes the collector's emit method as the producer scope,
 * which works because emit is that interface's only abstract method. Each value collectTo sends
 * therefore reaches the collector at once, with no buffer between.
 */
package l4;

import k4.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body that collecting a channel flow runs. run calls the flow's collectTo with a producer scope
 * that hands each value on to the collector.
 */
public final class CollectBody implements Function2<Object, Object, Object> {
    public final Continuation continuation;
    public final FlowCollector collector;
    public final ChannelFlow channelFlow;

    public CollectBody(Continuation continuation, FlowCollector collector, ChannelFlow channelFlow) {
        this.continuation = continuation;
        this.collector = collector;
        this.channelFlow = channelFlow;
    }

    public final Object run(Object scope, Continuation completion) {
        return channelFlow.collectTo(collector::emit, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return run(scope, (Continuation) completion);
    }
}
