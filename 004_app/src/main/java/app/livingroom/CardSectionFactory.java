package app.livingroom;

import com.facebook.litho.sections.SectionContext;

/** Makes the builders of one-row sections that show a card of a color scheme. */
public final class CardSectionFactory {
    private CardSectionFactory() {
    }

    public static CardSectionBuilder create(SectionContext c) {
        return new CardSectionBuilder(new CardSection());
    }

    /**
     * A one-row section that shows a card of the given color scheme; a sticky one stays at the top
     * of its list while the rows after it scroll.
     */
    public static final class CardSection extends DataDiffSection {
        public boolean sticky;
    }
}
