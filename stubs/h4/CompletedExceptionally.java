package h4;

/**
 * Stand-in for the coroutine runtime's failed completion: its cause and whether it was handled.
 */
public final class CompletedExceptionally {
    public final Throwable cause;
    public final boolean handled;

    public CompletedExceptionally(Throwable throwable, boolean handled) {
        this.cause = throwable;
        this.handled = handled;
    }
}
