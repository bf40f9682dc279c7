/*
 * Mutable holder of three Integer values; any of them may be null or be reassigned after
 * construction.
 */
package app.livingroom;

public final class IntegerTriple {
    public Integer primary;
    public Integer secondary;
    public Integer tertiary;

    public IntegerTriple(Integer primary, Integer secondary, Integer tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
