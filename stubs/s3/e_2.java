package s3;

/**
 * Stand-in for the coroutine runtime's continuation: k returns its context.
 */
public interface e_2 {
    j_2 k();
}
