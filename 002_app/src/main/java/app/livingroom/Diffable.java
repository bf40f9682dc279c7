package app.livingroom;

/**
 * Contract for comparing one Diffable with another through isSameDiffable.
 */
public interface Diffable {
    boolean isSameDiffable(Diffable diffable);
}
