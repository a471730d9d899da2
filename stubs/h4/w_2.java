package h4;

/**
 * Stand-in for the coroutine runtime's job support: p marks a completion that waits for children.
 */
public final class w_2 {
    public static final b3.e_2 p = new b3.e_2("WAITING_FOR_CHILDREN");

    private w_2() {
    }
}
