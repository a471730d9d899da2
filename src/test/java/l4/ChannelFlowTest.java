package l4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import s3.j_2;
import s3.k_2;

public final class ChannelFlowTest {
    private static final k4.c_2 UPSTREAM = (collector, continuation) -> {
        for (Object value : Arrays.asList(1, 2, 3)) {
            collector.b(value, continuation);
        }
        return q3.g_2.a;
    };

    private static g_2 flow(j_2 context, int capacity, int mode) {
        return new g_2(UPSTREAM, context, capacity, mode);
    }

    private static void assertSettings(k4.c_2 fused, int capacity, int mode) {
        assertEquals(capacity, ((e_2) fused).b);
        assertEquals(mode, ((e_2) fused).c);
    }

    @Test
    public void fusingMergesSettings() {
        final g_2 flow = flow(k_2.c, 2, 2);
        assertSame(flow, flow.d(k_2.c, 2, 2));
        assertSettings(flow.d(k_2.c, 3, 1), 5, 2);
        assertSettings(flow(k_2.c, -3, 2).d(k_2.c, 4, 1), 4, 2);
        assertSettings(flow.d(k_2.c, -3, 1), 2, 2);
        assertSettings(flow(k_2.c, -2, 2).d(k_2.c, 4, 1), 4, 2);
        assertSettings(flow.d(k_2.c, -2, 1), 2, 2);
        assertSettings(flow(k_2.c, Integer.MAX_VALUE, 1).d(k_2.c, 1, 1), Integer.MAX_VALUE, 1);
        assertSettings(flow.d(k_2.c, 7, 3), 7, 3);

        final j_2 named = new j_2("name");
        final e_2 copy = (e_2) flow(new j_2("dispatcher"), 2, 2).d(named, 2, 2);
        assertEquals(new j_2("name", "dispatcher"), copy.a);
        assertSame(UPSTREAM, ((g_2) copy).d);
    }

    @Test
    public void toStringShowsSettingsThatAreNotDefault() {
        assertEquals("g_2[]", flow(k_2.c, -3, 1).toString());
        assertEquals("g_2[capacity=5, onBufferOverflow=DROP_OLDEST]", flow(k_2.c, 5, 2).toString());
    }

    @Test
    public void collectingHandsOnEveryValueAndThrowsFailures() {
        final List<Object> collected = new ArrayList<>();
        final Object result = flow(k_2.c, -3, 1).a((value, continuation) -> {
            collected.add(value);
            return q3.g_2.a;
        }, () -> k_2.c);
        assertEquals(Arrays.asList(1, 2, 3), collected);
        assertSame(q3.g_2.a, result);

        final IllegalStateException failure = new IllegalStateException("upstream failed");
        final g_2 failing = new g_2((collector, continuation) -> {
            throw failure;
        }, k_2.c, -3, 1);
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> failing.a((value, continuation) -> q3.g_2.a, () -> k_2.c)));
    }
}
