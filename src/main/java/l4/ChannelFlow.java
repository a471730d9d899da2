/*
 * Gives channel flows their shared settings (a coroutine context, a buffer capacity and an
 * overflow mode code) and runs their collection. fuse merges newly requested settings into these
 * and calls the subclass's create only when the result differs. collect wraps the collector and
 * this flow in a CollectBody and runs it at once inside a ScopeCoroutine built on the caller's
 * continuation. It then turns the final state into Unit.INSTANCE, COROUTINE_SUSPENDED or a thrown
 * failure.
 */
package l4;

import h4.CompletedExceptionally;
import h4.Incomplete;
import h4.IncompleteStateBox;
import h4.JobSupport;

import j4.ProducerScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;

import m4.ScopeCoroutine;

/**
 * Holds a context, a capacity and an overflow mode. Subclasses copy it with new settings through
 * create and produce values through collectTo.
 */
public abstract class ChannelFlow implements k4.Flow {
    public final CoroutineContext context;
    /**
     * -3 and -2 are special values that fuse merges differently from real sizes; -3 is also the
     * default that toString leaves out.
     */
    public final int capacity;
    public final int onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /**
     * Merges the requested settings into this flow's own. When context, capacity and mode all stay
     * the same it returns this rather than a copy.
     */
    public final k4.Flow fuse(CoroutineContext context, int capacity, int onBufferOverflow) {
        CoroutineContext ownContext = this.context;
        // Kotlin's plus lets elements of its right side win, so on a key clash the flow's own
        // context element replaces the requested one.
        final CoroutineContext newContext = context.plus(ownContext);
        // When the requested mode is not 1, the branch below is skipped and the requested capacity
        // and mode are kept as given, so own 2 and 2 fused with 7 and 3 gives 7 and 3.
        int bufferOverflow = this.onBufferOverflow;
        int currentCapacity = this.capacity;
        // When suspending on overflow, the requested capacity is combined with this flow's own
        if (onBufferOverflow == 1) {
            // A capacity of -3 on either side yields the other one. Otherwise a -2 on either side
            // yields the other one. Any other pair is added, for example 2 and 3 give 5.
            if (currentCapacity != -3) {
                if (capacity != -3) {
                    if (currentCapacity != -2) {
                        if (capacity != -2) {
                            capacity += currentCapacity;
                            // An overflowing sum wraps negative, such as Integer.MAX_VALUE plus 1,
                            // so it is clamped to Integer.MAX_VALUE.
                            if (capacity < 0) {
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = currentCapacity;
                        }
                    }
                } else {
                    capacity = currentCapacity;
                }
            }
            // In this mode the flow's own overflow mode always replaces the requested one.
            onBufferOverflow = bufferOverflow;
        }
        // For example, own capacity 2 and mode 2 fused with the empty context, 2 and 2 changes
        // nothing, so this very flow comes back.
        if (Intrinsics.areEqual(newContext, ownContext) && capacity == currentCapacity && onBufferOverflow == bufferOverflow) {
            return this;
        }
        // Own capacity 2 and mode 2 fused with 3 and mode 1 gives a copy with capacity 5 and mode
        // 2.
        return create(newContext, capacity, onBufferOverflow);
    }

    public abstract ChannelFlow create(CoroutineContext context, int capacity, int onBufferOverflow);

    public abstract Object collectTo(ProducerScope scope, Continuation continuation);

    @Override
    public String toString() {
        final ArrayList<String> arrayList = new ArrayList<>(4);
        if (context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + context);
        }
        // Default settings are left out: the empty context, capacity -3 and overflow mode 1.
        if (capacity != -3) {
            arrayList.add("capacity=" + capacity);
        }
        if (onBufferOverflow != 1) {
            arrayList.add("onBufferOverflow=".concat(a0.BufferOverflow.name(onBufferOverflow)));
        }
        // The -1 limit joins every entry, so the "..." truncation never shows.
        return getClass().getSimpleName() + '['
                + CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + ']';
    }

    @Override
    public Object collect(k4.FlowCollector collector, Continuation continuation) {
        try {
            IncompleteStateBox box = null;
            CollectBody collectBody = new CollectBody(null, collector, this);
            final ScopeCoroutine coroutine =
                    new ScopeCoroutine(continuation, continuation.getContext());
            Object result;
            try {
                // Kotlin's check throws ClassCastException unless the body is a two-argument
                // function; CollectBody implements Function2, so it passes.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(collectBody, 2);
                result = collectBody.run(coroutine, coroutine);
            } catch (Throwable th) {
                // A failing body becomes a failed state instead of escaping here, so it is
                // completed like any other result and then thrown by the check below.
                result = new CompletedExceptionally(th, false);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = coroutine.makeCompletingOnce(result);
                // When makeCompletingOnce returns JobSupport.COMPLETING_WAITING_CHILDREN, the call is
                // reported as suspended.
                if (result == JobSupport.COMPLETING_WAITING_CHILDREN) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // A failure wrapped in CompletedExceptionally is thrown to the caller rather than
                    // returned.
                    if (result instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) result).cause;
                    }
                    if (result instanceof IncompleteStateBox) {
                        // A boxed incomplete state is unwrapped; since it is not the suspension
                        // marker, the call still ends with Unit.INSTANCE.
                        box = (IncompleteStateBox) result;
                    }
                    Incomplete state;
                    if (box != null && (state = box.state) != null) {
                        result = state;
                    }
                }
            }
            // Only the suspension marker passes through; any other final state, including
            // collectTo's own return value, is replaced by Unit.INSTANCE.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Collection finished without suspending.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown as is; the
        // return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
