package h4;

/**
 * Stand-in for the coroutine runtime's failed completion: throwable a and whether it was handled.
 */
public final class l_2 {
    public final Throwable a;
    public final boolean b;

    public l_2(Throwable throwable, boolean handled) {
        this.a = throwable;
        this.b = handled;
    }
}
