package b3;

/**
 * Stand-in for the coroutine runtime's named marker object, compared by reference.
 */
public final class e_2 {
    public final String a;

    public e_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
