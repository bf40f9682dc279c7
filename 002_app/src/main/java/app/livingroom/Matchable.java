package app.livingroom;

/**
 * Contract for comparing one Matchable with another through isMatchable.
 */
public interface Matchable {
    boolean isMatchable(Matchable matchable);
}
