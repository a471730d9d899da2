package b3;

/**
 * Stand-in for the coroutine runtime's named marker object, compared by reference.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String name) {
        this.symbol = name;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
