package app.livingroom;

/** A row of the destinations sheet that can fold itself away while the sheet rests collapsed. */
public interface ComposerCollapsibleRow extends ComposerRow {
    boolean isCollapsable();
}
