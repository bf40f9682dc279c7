/*
 * Turns the cards list into a section tree with one row per non-null card, in list order. A
 * component card is used as it is, and any other object becomes a text component showing its
 * String.valueOf.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/** The arcade list's cards, one row each: a card is a component, or a text shown as it is. */
public final class ArcadeCardsSection extends Section {
    @Comparable(type = 5)
    public List cards;

    public ArcadeCardsSection(Context context) {
        super("ArcadeCardsSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder rows = SectionTree.create();
        // A null list gives an empty tree instead of failing.
        if (this.cards == null) {
            return rows.tree;
        }
        for (Object card : this.cards) {
            Component row;
            if (card instanceof Component) {
                row = (Component) card;
            } else if (card != null) {
                TextComponent text = new TextComponent();
                text.text = String.valueOf(card);
                row = text;
            } else {
                // Null cards are skipped, so a list of three cards with one null gives two rows.
                continue;
            }
            rows.child(SectionBuilderFactory2.create(c).setComponent(row));
        }
        return rows.tree;
    }
}
