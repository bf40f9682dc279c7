package app.livingroom;

/** The slots of a feed unit that parts are laid out in. */
public enum LayoutSpecs {
    HEADER,
    INLINE_COMPOSER,
    FOOTER
}
