package l4;

import j4.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The channel flow that operators make over the upstream flow d: b collects d into the scope.
 */
public final class g_2 extends e_2 {
    public final k4.c_2 d;

    public g_2(k4.c_2 upstream, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.d = upstream;
    }

    @Override
    public e_2 c(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new g_2(this.d, context, capacity, onBufferOverflow);
    }

    @Override
    public java.lang.Object b(p_2 scope, Continuation continuation) {
        return this.d.a(scope, continuation);
    }
}
