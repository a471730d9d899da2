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
    private static final k4.c_2 UPSTREAM = (collector, continuation) -> {
        for (Object value : Arrays.asList(1, 2, 3)) {
            collector.b(value, continuation);
        }
        return Unit.INSTANCE;
    };

    private static final Continuation<Object> CONTINUATION = new Continuation<>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /** An element under a key of its own, so that any two of them combine. */
    private static CoroutineContext element() {
        return new AbstractCoroutineContextElement(new CoroutineContext.Key<CoroutineContext.Element>() {
        }) {
        };
    }

    private static g_2 flow(CoroutineContext context, int capacity, int mode) {
        return new g_2(UPSTREAM, context, capacity, mode);
    }

    private static void assertSettings(k4.c_2 fused, int capacity, int mode) {
        assertEquals(capacity, ((e_2) fused).b);
        assertEquals(mode, ((e_2) fused).c);
    }

    @Test
    public void fusingMergesSettings() {
        final g_2 flow = flow(EmptyCoroutineContext.INSTANCE, 2, 2);
        assertSame(flow, flow.d(EmptyCoroutineContext.INSTANCE, 2, 2));
        assertSettings(flow.d(EmptyCoroutineContext.INSTANCE, 3, 1), 5, 2);
        assertSettings(flow(EmptyCoroutineContext.INSTANCE, -3, 2).d(EmptyCoroutineContext.INSTANCE, 4, 1), 4, 2);
        assertSettings(flow.d(EmptyCoroutineContext.INSTANCE, -3, 1), 2, 2);
        assertSettings(flow(EmptyCoroutineContext.INSTANCE, -2, 2).d(EmptyCoroutineContext.INSTANCE, 4, 1), 4, 2);
        assertSettings(flow.d(EmptyCoroutineContext.INSTANCE, -2, 1), 2, 2);
        assertSettings(flow(EmptyCoroutineContext.INSTANCE, Integer.MAX_VALUE, 1).d(EmptyCoroutineContext.INSTANCE, 1, 1), Integer.MAX_VALUE, 1);
        assertSettings(flow.d(EmptyCoroutineContext.INSTANCE, 7, 3), 7, 3);

        final CoroutineContext named = element();
        final CoroutineContext dispatcher = element();
        final e_2 copy = (e_2) flow(dispatcher, 2, 2).d(named, 2, 2);
        assertEquals(named.plus(dispatcher), copy.a);
        assertSame(UPSTREAM, ((g_2) copy).d);
    }

    @Test
    public void toStringShowsSettingsThatAreNotDefault() {
        assertEquals("g_2[]", flow(EmptyCoroutineContext.INSTANCE, -3, 1).toString());
        assertEquals("g_2[capacity=5, onBufferOverflow=DROP_OLDEST]", flow(EmptyCoroutineContext.INSTANCE, 5, 2).toString());
    }

    @Test
    public void collectingHandsOnEveryValueAndThrowsFailures() {
        final List<Object> collected = new ArrayList<>();
        final Object result = flow(EmptyCoroutineContext.INSTANCE, -3, 1).a((value, continuation) -> {
            collected.add(value);
            return Unit.INSTANCE;
        }, CONTINUATION);
        assertEquals(Arrays.asList(1, 2, 3), collected);
        assertSame(Unit.INSTANCE, result);

        final IllegalStateException failure = new IllegalStateException("upstream failed");
        final g_2 failing = new g_2((collector, continuation) -> {
            throw failure;
        }, EmptyCoroutineContext.INSTANCE, -3, 1);
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> failing.a((value, continuation) -> Unit.INSTANCE, CONTINUATION)));
    }
}
