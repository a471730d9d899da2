package t3;

/**
 * Stand-in for the coroutine runtime's marker of a suspended call.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
