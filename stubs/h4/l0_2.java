package h4;

/**
 * Stand-in for the coroutine runtime's box around an incomplete state a.
 */
public final class l0_2 {
    public final k0_2 a;

    public l0_2(k0_2 state) {
        this.a = state;
    }
}
