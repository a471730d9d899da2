package s3;

/**
 * Stand-in for the coroutine runtime's empty context, the one instance c.
 */
public final class k_2 extends j_2 {
    public static final k_2 c = new k_2();

    private k_2() {
        super();
    }
}
