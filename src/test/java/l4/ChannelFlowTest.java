/*
 * Tests ChannelFlow through ChannelFlowOperator: how fuse merges capacity, mode and context, which
 * settings toString shows, and that collect passes every value on and rethrows failures. UPSTREAM
 * emits 1, 2 and 3. CONTINUATION only supplies the empty context, which is enough because these
 * collections finish without suspending.
 */
package l4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public final class ChannelFlowTest {
    private static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private static final k4.Flow UPSTREAM = (collector, continuation) -> {
        for (Object value : Arrays.asList(1, 2, 3)) {
            collector.emit(value, continuation);
        }
        return Unit.INSTANCE;
    };

    private static final Continuation<Object> CONTINUATION = new Continuation<>() {
        @Override
        public CoroutineContext getContext() {
            return EMPTY;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /** An element under a key of its own, so that any two of them combine. */
    private static CoroutineContext element() {
        // Each call makes a new anonymous key, so two such elements never clash and plus keeps
        // both.
        return new AbstractCoroutineContextElement(new CoroutineContext.Key<CoroutineContext.Element>() {
        }) {
        };
    }

    private static ChannelFlowOperator flow(CoroutineContext context, int capacity, int mode) {
        return new ChannelFlowOperator(UPSTREAM, context, capacity, mode);
    }

    private static void assertSettings(k4.Flow fused, int capacity, int mode) {
        assertEquals(capacity, ((ChannelFlow) fused).capacity);
        assertEquals(mode, ((ChannelFlow) fused).onBufferOverflow);
    }

    @Test
    public void fusingMergesSettings() {
        final ChannelFlowOperator flow = flow(EMPTY, 2, 2);
        assertSame(flow, flow.fuse(EMPTY, 2, 2));
        // Mode 1 merges: 2 plus 3 gives 5, and the flow's own mode 2 stays.
        assertSettings(flow.fuse(EMPTY, 3, 1), 5, 2);
        assertSettings(flow(EMPTY, -3, 2).fuse(EMPTY, 4, 1), 4, 2);
        // A requested -3 yields the flow's own 2.
        assertSettings(flow.fuse(EMPTY, -3, 1), 2, 2);
        assertSettings(flow(EMPTY, -2, 2).fuse(EMPTY, 4, 1), 4, 2);
        assertSettings(flow.fuse(EMPTY, -2, 1), 2, 2);
        // MAX_VALUE plus 1 wraps negative and is clamped back to MAX_VALUE.
        assertSettings(flow(EMPTY, Integer.MAX_VALUE, 1).fuse(EMPTY, 1, 1), Integer.MAX_VALUE,
                1);
        // Mode 3 is not 1, so the requested 7 and 3 replace the flow's settings unmerged.
        assertSettings(flow.fuse(EMPTY, 7, 3), 7, 3);

        final CoroutineContext named = element();
        final CoroutineContext dispatcher = element();
        final ChannelFlow copy = (ChannelFlow) flow(dispatcher, 2, 2).fuse(named, 2, 2);
        // The flow's own context is added last, so its elements win on a key clash.
        assertEquals(named.plus(dispatcher), copy.context);
        assertSame(UPSTREAM, ((ChannelFlowOperator) copy).flow);
    }

    @Test
    public void toStringShowsSettingsThatAreNotDefault() {
        assertEquals("ChannelFlowOperator[]", flow(EMPTY, -3, 1).toString());
        // Capacity 5 and mode 2 differ from the defaults, so both show, with the mode given by
        // name.
        assertEquals("ChannelFlowOperator[capacity=5, onBufferOverflow=DROP_OLDEST]",
                flow(EMPTY, 5, 2).toString());
    }

    @Test
    public void collectingHandsOnEveryValueAndThrowsFailures() {
        final List<Object> collected = new ArrayList<>();
        final Object result = flow(EMPTY, -3, 1).collect((value, continuation) -> {
            collected.add(value);
            return Unit.INSTANCE;
        }, CONTINUATION);
        assertEquals(Arrays.asList(1, 2, 3), collected);
        assertSame(Unit.INSTANCE, result);

        final IllegalStateException failure = new IllegalStateException("upstream failed");
        final ChannelFlowOperator failing = new ChannelFlowOperator((collector, continuation) -> {
            throw failure;
        }, EMPTY, -3, 1);
        // assertSame proves that the very exception the upstream threw arrives, not a wrapper.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> failing.collect((value, continuation) -> Unit.INSTANCE, CONTINUATION)));
    }
}
