package l4;

import java.util.function.BiFunction;

import k4.d_2;

/**
 * The body that collecting a channel flow runs. Holds continuation a, collector b and flow c; d runs
 * the flow's b with a producer scope that hands each value on to the collector.
 */
public final class c_2 implements BiFunction<Object, Object, Object> {
    public final s3.e_2 a;
    public final d_2 b;
    public final e_2 c;

    public c_2(s3.e_2 continuation, d_2 collector, e_2 channelFlow) {
        super();
        this.a = continuation;
        this.b = collector;
        this.c = channelFlow;
    }

    public final java.lang.Object d(java.lang.Object scope, s3.e_2 completion) {
        final d_2 collector = this.b;
        return this.c.b(collector::b, completion);
    }

    @Override
    public final java.lang.Object apply(java.lang.Object scope, java.lang.Object completion) {
        return d(scope, (s3.e_2) completion);
    }
}
