package r3;

import java.util.StringJoiner;

/**
 * Stand-in for the runtime's collection helpers: R joins the items' strings. Bits 2, 4 and 8 of
 * mask take the defaults ", ", "" and "" for separator, prefix and postfix.
 */
public final class j_2 {
    private j_2() {
    }

    public static String R(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int mask) {
        final StringJoiner joiner = new StringJoiner(
                (mask & 2) != 0 ? ", " : separator,
                (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix);
        for (Object item : items) {
            joiner.add(String.valueOf(item));
        }
        return joiner.toString();
    }
}
