package app.livingroom;

/**
 * Base of the list sections and row holders the pickers build their rows from.
 */
public abstract class SectionBase {
}
