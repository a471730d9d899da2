package a0;

/**
 * Stand-in for the runtime's buffer-overflow modes: name gives the name of mode 1, 2 or 3.
 */
public final class BufferOverflow {
    private BufferOverflow() {
    }

    public static String name(int mode) {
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
