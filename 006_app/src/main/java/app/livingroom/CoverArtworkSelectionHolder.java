package app.livingroom;

/**
 * Back-reference to the section factory; CoverArtworkSphericalUpdate walks it to the fragment.
 */
public final class CoverArtworkSelectionHolder {
    public final CoverArtworkSectionFactory factory;

    public CoverArtworkSelectionHolder(CoverArtworkSectionFactory factory) {
        this.factory = factory;
    }
}
