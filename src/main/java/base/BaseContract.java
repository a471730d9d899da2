package base;

/**
 * Declares no members; CoreContract builds on it.
 */
public interface BaseContract {
}
