/*
 * Reduces a value of type T to a single int score.
 */
package unnamed;

public interface Scorer<T> {
    int score(final T obj);
}
