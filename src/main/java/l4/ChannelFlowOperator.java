/*
 * A channel flow over an upstream flow: collecting it collects the upstream directly into the
 * producer scope, so every upstream value goes to the scope's emit in order. create rebuilds it
 * around the same upstream with the new settings, so fusing never loses the source.
 */
package l4;

import j4.ProducerScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The channel flow that operators make over an upstream flow: collectTo collects it into the scope.
 */
public final class ChannelFlowOperator extends ChannelFlow {
    public final k4.Flow flow;

    public ChannelFlowOperator(k4.Flow upstream, CoroutineContext context, int capacity,
            int onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.flow = upstream;
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new ChannelFlowOperator(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collectTo(ProducerScope scope, Continuation continuation) {
        return this.flow.collect(scope, continuation);
    }
}
