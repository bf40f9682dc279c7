package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.litho.EventHandler;

/** Builds a CardSectionFactory.CardSection: the scheme its one card shows and how the card is made. */
public class CardSectionBuilder {
    public final CardSectionFactory.CardSection section;

    public CardSectionBuilder(CardSectionFactory.CardSection section) {
        this.section = section;
    }

    public CardSectionBuilder setColorScheme(ColorScheme colorScheme) {
        this.section.data = colorScheme == null ? ImmutableList.of() : ImmutableList.of(colorScheme);
        return this;
    }

    public CardSectionBuilder setName(String name) {
        this.section.setKey(name);
        return this;
    }

    /** Makes the card of the scheme. */
    public CardSectionBuilder setCreateAction(EventHandler handler) {
        this.section.renderEventHandler = handler;
        return this;
    }

    /** Tells whether two schemes show the same card. */
    public CardSectionBuilder setCompareAction(EventHandler handler) {
        this.section.onCheckIsSameItemEventHandler = handler;
        return this;
    }
}
