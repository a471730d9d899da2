package h4;

/**
 * Stand-in for the coroutine runtime's incomplete job state.
 */
public interface Incomplete {
}
