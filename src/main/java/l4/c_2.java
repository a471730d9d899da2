package l4;

import k4.d_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body that collecting a channel flow runs. Holds continuation a, collector b and flow c; d runs
 * the flow's b with a producer scope that hands each value on to the collector.
 */
public final class c_2 implements Function2<Object, Object, Object> {
    public final Continuation a;
    public final d_2 b;
    public final e_2 c;

    public c_2(Continuation continuation, d_2 collector, e_2 channelFlow) {
        super();
        this.a = continuation;
        this.b = collector;
        this.c = channelFlow;
    }

    public final java.lang.Object d(java.lang.Object scope, Continuation completion) {
        final d_2 collector = this.b;
        return this.c.b(collector::b, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        return d(scope, (Continuation) completion);
    }
}
