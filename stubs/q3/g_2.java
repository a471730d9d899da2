package q3;

/**
 * Stand-in for the runtime's Unit value, the one instance a.
 */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
