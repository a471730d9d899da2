package m4;

import s3.e_2;
import s3.j_2;

/**
 * Stand-in for the coroutine runtime's scope coroutine that collecting runs in. It starts no child
 * coroutines, so F gives the body's state back as its final state.
 */
public final class t_2 implements e_2 {
    public final e_2 a;
    public final j_2 b;

    public t_2(e_2 continuation, j_2 context) {
        this.a = continuation;
        this.b = context;
    }

    @Override
    public j_2 k() {
        return b;
    }

    public Object F(Object state) {
        return state;
    }
}
