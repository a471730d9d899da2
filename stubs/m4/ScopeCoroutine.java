package m4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the coroutine runtime's scope coroutine that collecting runs in. It starts no child
 * coroutines, so makeCompletingOnce gives the body's state back as its final state.
 */
public final class ScopeCoroutine implements Continuation<Object> {
    public final Continuation uCont;
    public final CoroutineContext context;

    public ScopeCoroutine(Continuation continuation, CoroutineContext context) {
        this.uCont = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }

    public Object makeCompletingOnce(Object state) {
        // Just returns the state; the kotlinx.coroutines version also completes the job and may
        // return COMPLETING_WAITING_CHILDREN.
        return state;
    }
}
