/*
 * Exposes a constant start value, computed once at interface initialization; it is zero.
 */
package unnamed;

public interface InitialState {
    int startValue = computeStartValue();
    static int computeStartValue() {
        return 0;
    }
}
