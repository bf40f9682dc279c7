package app.livingroom;

/** Marks a fragment whose content its host may ask to load again. */
public interface Refreshable3 {
}
