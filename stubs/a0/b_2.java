package a0;

/**
 * Stand-in for the runtime's buffer-overflow modes: D names mode 1, 2 or 3.
 */
public final class b_2 {
    private b_2() {
    }

    public static String D(int mode) {
        switch (mode) {
            case 1:
                return "SUSPEND";
            case 2:
                return "DROP_OLDEST";
            case 3:
                return "DROP_LATEST";
            default:
                return "null";
        }
    }
}
