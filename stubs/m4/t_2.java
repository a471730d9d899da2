package m4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the coroutine runtime's scope coroutine that collecting runs in. It starts no child
 * coroutines, so F gives the body's state back as its final state.
 */
public final class t_2 implements Continuation<Object> {
    public final Continuation a;
    public final CoroutineContext b;

    public t_2(Continuation continuation, CoroutineContext context) {
        this.a = continuation;
        this.b = context;
    }

    @Override
    public CoroutineContext getContext() {
        return b;
    }

    @Override
    public void resumeWith(Object result) {
        a.resumeWith(result);
    }

    public Object F(Object state) {
        return state;
    }
}
