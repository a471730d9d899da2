package l4;

import h4.k0_2;
import h4.l0_2;
import h4.l_2;
import h4.w_2;

import j4.p_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;

import m4.t_2;

/**
 * Holds context a, capacity b and overflow mode c. Subclasses copy it with new settings through c
 * and produce values through b.
 */
public abstract class e_2 implements k4.c_2 {
    public final CoroutineContext a;
    public final int b;
    public final int c;

    public e_2(CoroutineContext context, int capacity, int onBufferOverflow) {
        super();
        this.a = context;
        this.b = capacity;
        this.c = onBufferOverflow;
    }

    /**
     * Merges the requested settings into this flow's own. When context, capacity and mode all stay
     * the same it returns this rather than a copy.
     */
    public final k4.c_2 d(CoroutineContext context, int capacity, int onBufferOverflow) {
        CoroutineContext mContext = this.a;
        final CoroutineContext newContext = context.plus(mContext);
        int bufferOverflow = this.c;
        int currentCapacity = this.b;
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
        if (Intrinsics.areEqual(newContext, mContext) && capacity == currentCapacity && onBufferOverflow == bufferOverflow) {
            return this;
        }
        return c(newContext, capacity, onBufferOverflow);
    }

    public abstract e_2 c(CoroutineContext context, int capacity, int onBufferOverflow);

    public abstract java.lang.Object b(p_2 scope, Continuation continuation);

    @Override
    public java.lang.String toString() {
        final java.util.ArrayList arrayList = new ArrayList(4);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        final CoroutineContext ctx = this.a;
        if (ctx != emptyCoroutineContext) {
            arrayList.add("context=" + ctx);
        }
        final int capacity = this.b;
        // Default settings are left out: the empty context, capacity -3 and overflow mode 1.
        if (capacity != -3) {
            arrayList.add("capacity=" + capacity);
        }
        final int overflow = this.c;
        if (overflow != 1) {
            arrayList.add("onBufferOverflow=".concat(a0.b_2.D(overflow)));
        }
        return getClass().getSimpleName() + '[' + CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + ']';
    }

    @Override
    public java.lang.Object a(k4.d_2 collector, Continuation continuation) {
        try {
            l0_2 mc = null;
            c_2 channelFlow = new c_2(null, collector, this);
            final t_2 coroutine = new t_2(continuation, continuation.getContext());
            Object invoke;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(channelFlow, 2);
                invoke = channelFlow.d(coroutine, coroutine);
            } catch (Throwable th) {
                invoke = new l_2(th, false);
            }
            final CoroutineSingletons mCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (invoke != mCOROUTINE_SUSPENDED) {
                invoke = coroutine.F(invoke);
                // When F returns w_2.p, the call is reported as suspended.
                if (invoke == w_2.p) {
                    invoke = mCOROUTINE_SUSPENDED;
                } else {
                    // A failure wrapped in l_2 is thrown to the caller rather than returned.
                    if (invoke instanceof l_2) {
                        throw ((l_2) invoke).a;
                    }
                    if (invoke instanceof l0_2) {
                        mc = (l0_2) invoke;
                    }
                    k0_2 re;
                    if (mc != null && (re = mc.a) != null) {
                        invoke = re;
                    }
                }
            }
            if (invoke == mCOROUTINE_SUSPENDED) {
                return mCOROUTINE_SUSPENDED;
            }
            // Collection finished without suspending.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
