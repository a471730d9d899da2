package h4;

/**
 * Stand-in for the coroutine runtime's job support: COMPLETING_WAITING_CHILDREN marks a completion
 * that waits for children.
 */
public final class JobSupport {
    public static final b3.Symbol COMPLETING_WAITING_CHILDREN =
            new b3.Symbol("WAITING_FOR_CHILDREN");

    private JobSupport() {
    }
}
