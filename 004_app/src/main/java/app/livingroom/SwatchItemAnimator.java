package app.livingroom;

/** The item animator of the text tool's swatch list on its first load, when the swatches make their entrance. */
public final class SwatchItemAnimator extends SectionItemAnimator {
}
