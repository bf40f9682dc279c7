package app.livingroom;

/**
 * Contract for asking whether another Equivalent counts as equivalent.
 */
public interface Equivalent {
    boolean isEquivalent(Equivalent equivalent);
}
