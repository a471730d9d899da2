package s3;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the coroutine runtime's context: a set of elements. e combines two contexts.
 */
public class j_2 {
    public final Set<Object> a;

    public j_2(Object... elements) {
        this.a = new LinkedHashSet<>(Arrays.asList(elements));
    }

    public final j_2 e(j_2 other) {
        if (other.a.isEmpty()) {
            return this;
        }
        if (a.isEmpty()) {
            return other;
        }
        final j_2 combined = new j_2(a.toArray());
        combined.a.addAll(other.a);
        return combined;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof j_2 && a.equals(((j_2) obj).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
