package app.livingroom;

/**
 * First record of a schema's fields; like ContactRecord it declares no accessors and reads
 * through ExtrasBundle.
 */
public final class HeaderRecord extends ExtrasBundle {
}
