/*
 * Builds a Litho section with one child per friend card, in list order, then one extra child for
 * the viewer. createChildren gives each card a 1-based rank and hands it to row(). row() lays out
 * a rank text next to a growing column of the title, an optional subtitle and the optional
 * secondaryLabel. It also picks each row's background. The colours, margins and card style set on
 * the section apply to every row.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The list of a game's results among the viewer's friends: a card for each friend in cards, with
 * the friend's rank and name, and last the viewer's own card (position, name and subtitle) when a
 * name is given. The card of friendId, and the viewer's when highlighted, stands on the overlay
 * drawable.
 */
public final class GemFriendsResultsList extends Section {
    @Comparable(type = 5)
    public ImmutableList cards;
    @Comparable(type = 3)
    public int startMargin;
    @Comparable(type = 3)
    public int endMargin;
    @Comparable(type = 13)
    public String gameId;
    @Comparable(type = 13)
    public String subtitleText;
    @Comparable(type = 13)
    public String friendId;
    @Comparable(type = 13)
    public String name;
    @Comparable(type = 3)
    public boolean highlighted;
    @Comparable(type = 13)
    public GemCardStyle cardStyle;
    @Comparable(type = 13)
    public Drawable overlayDrawable;
    @Comparable(type = 13)
    public ColorScheme colorScheme;
    @Comparable(type = 13)
    public String position;
    @Comparable(type = 13)
    public Integer titleColor;
    @Comparable(type = 13)
    public Integer scoreColor;
    @Comparable(type = 13)
    public Integer accentColor;
    @Comparable(type = 13)
    public String secondaryLabel;
    @Comparable(type = 13)
    public Integer rankColor;

    public GemFriendsResultsList() {
        super("GemFriendsResultsList");
    }

    @Override
    public final Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        ImmutableList cards = this.cards;
        // A null cards list adds no friend rows, but the viewer row can still be added below.
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                GSTModelShape1S0000000 friend = (GSTModelShape1S0000000) cards.get(i);
                // A row is overlaid only when friendId is set and equals the card's id. If the
                // card's id is null, equals returns false and the row is not overlaid.
                boolean isFriend = this.friendId != null && this.friendId.equals(GSTModelShape1S0000000.A2w(friend));
                // The rank is the list index plus one, so the third card shows "3". Friend rows
                // never get a subtitle.
                children.child(row(c, String.valueOf(i + 1), GSTModelShape1S0000000.getName(friend), null, isFriend));
            }
        }
        // The viewer row takes its rank from the caller's position string, not from an index. It
        // is added only when name is non-null.
        if (this.name != null) {
            children.child(row(c, this.position, this.name, this.subtitleText, this.highlighted));
        }
        return children.build();
    }

    /**
     * Returns a wrapper that holds the built row component; overlaid chooses the overlay
     * background over the card style.
     */
    private SectionBuilderFactory2 row(ComponentContext c, String rank, String title, String subtitle, boolean overlaid) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.alignItems(YogaAlign.A03);
        row.child(text(rank, this.rankColor));
        FlexBoxBuilder texts = ContainerFactory.create(c);
        texts.attachChildNode(text(title, this.titleColor));
        if (subtitle != null) {
            texts.attachChildNode(text(subtitle, this.scoreColor));
        }
        // secondaryLabel is added to every row, friend rows and the viewer row alike, whenever it
        // is set.
        if (this.secondaryLabel != null) {
            texts.attachChildNode(text(this.secondaryLabel, this.accentColor));
        }
        // Flex grow lets the text column take the width left after the rank text.
        texts.setFlexGrow(1.0F);
        texts.setPaddingEdge(YogaEdge.START, 12.0F);
        row.child(texts.node);
        // Background precedence: the overlay drawable if the row is overlaid and one is set, else
        // a new background from cardStyle, else none. For example, an overlaid row with a null
        // overlayDrawable falls back to the card style.
        Drawable background = overlaid && this.overlayDrawable != null ? this.overlayDrawable
                : this.cardStyle != null ? this.cardStyle.createCardBackground(c) : null;
        if (background != null) {
            row.setBackground(background);
        }
        row.setPaddingEdge(YogaEdge.ALL, 12.0F);
        // startMargin and endMargin are given in pixels and apply to every row.
        row.setMarginPx(YogaEdge.START, this.startMargin);
        row.setMarginPx(YogaEdge.END, this.endMargin);
        SectionBuilderFactory2 entry = new SectionBuilderFactory2();
        entry.component = row.component;
        return entry;
    }

    private static Component text(String value, Integer color) {
        Text text = new Text();
        // A null string is shown as empty text, so a missing position or name leaves a blank
        // rather than failing.
        text.text = value == null ? "" : value;
        text.textColor = color;
        return text;
    }
}
