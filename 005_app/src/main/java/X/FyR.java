/*
 * A07 returns the receiver itself, creating nothing and changing no state.
 */
package X;

public class FyR {
    public FyR A07() {
        return this;
    }
}
