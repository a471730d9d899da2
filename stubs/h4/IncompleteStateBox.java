package h4;

/**
 * Stand-in for the coroutine runtime's box around an incomplete state.
 */
public final class IncompleteStateBox {
    public final Incomplete state;

    public IncompleteStateBox(Incomplete state) {
        this.state = state;
    }
}
