package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;

/**
 * The artwork list of the cover artwork screen: the media shown as chosen, whether the title and
 * the hint show, and the holder through which a choice reaches the fragment.
 */
public final class CoverArtworkSelectionSection extends Section {
    @Comparable(type = 13)
    public String mediaUri;
    @Comparable(type = 3)
    public boolean showHint;
    @Comparable(type = 3)
    public boolean showTitle;
    public CoverArtworkSelectionHolder selectionHolder;

    public CoverArtworkSelectionSection() {
        super("CoverArtworkSelectionSection");
    }
}
