package u1;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in for the runtime's cast check: b returns the object if it is a function of that arity,
 * else throws ClassCastException.
 */
public final class a_2 {
    private static final Class<?>[] FUNCTIONS = {Supplier.class, Function.class, BiFunction.class};

    private a_2() {
    }

    public static Object b(int arity, Object function) {
        if (arity < 0 || arity >= FUNCTIONS.length || !FUNCTIONS[arity].isInstance(function)) {
            throw new ClassCastException(function + " is not a function of arity " + arity);
        }
        return function;
    }
}
