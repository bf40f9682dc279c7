/*
 * Builds a single padded column in which each nullable prop adds its part only when set. Title,
 * subtitle and a storyModel string stack in a growing column beside an optional menu text, and the
 * footer goes under that whole row. The finished component is wrapped as the section's only child.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The top suggestion's highlight in the groups tab: one row with the title (and subtitle, if any)
 * over the suggested group's name, a menu button that runs onMenu, and the footer under them. A
 * long press on the row runs onLongPress.
 */
public final class TopSuggestionHighlight extends Section {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 storyModel;
    @Comparable(type = 13)
    public EngageRequest trackingInfo;
    @Comparable(type = 13)
    public String groupId;
    @Comparable(type = 13)
    public String sourceId;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 3)
    public int position;
    public EventHandler onMenu;
    public EventHandler onLongPress;
    @Comparable(type = 10)
    public Component footer;

    public TopSuggestionHighlight(Context context) {
        super("GroupsTabDiscoverTopSuggestionHighlightSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Column.Builder texts = Column.create(c);
        // A null title adds no text at all, so the subtitle, when set, becomes the first line.
        if (this.title != null) {
            Text titleText = new Text();
            titleText.text = this.title;
            titleText.typeface = Typeface.DEFAULT_BOLD;
            texts.child(titleText);
        }
        if (this.subtitle != null) {
            Text subtitleText = new Text();
            subtitleText.text = this.subtitle;
            texts.child(subtitleText);
        }
        if (this.storyModel != null) {
            Text groupName = new Text();
            // The string comes from storyModel, and maxLines keeps a long one to two lines.
            groupName.text = this.storyModel.A8i(310);
            groupName.maxLines = 2;
            texts.child(groupName);
        }
        Component textColumn = texts.build();
        // A flexGrow of 1 lets the text column take all the row width the menu text leaves, which
        // pushes the menu to the far edge.
        Component.getCommonProps(textColumn).flexGrow(1.0f);
        Row.Builder header = Row.create(c).child(textColumn);
        // Without onMenu no menu text is added, so the texts fill the row.
        if (this.onMenu != null) {
            Text menu = new Text();
            menu.text = "\u22ef";
            Component.getCommonProps(menu).paddingDip(YogaEdge.HORIZONTAL, 8.0f);
            // Only the menu text gets onMenu; a tap elsewhere on the card does not run it.
            Component.getCommonProps(menu).clickHandler(this.onMenu);
            header.child(menu);
        }
        // The footer is a child of the outer column, under the header row and spanning the card's
        // full width.
        Column.Builder card = Column.create(c).child(header);
        if (this.footer != null) {
            card.child(this.footer);
        }
        Component row = card.build();
        // 12dp padding on every edge surrounds the whole card, while the menu text also has its
        // own 8dp horizontal padding.
        Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 12.0f);
        if (this.onLongPress != null) {
            // Set on the padded outer component, so a long press anywhere on the card, footer
            // included, runs onLongPress.
            Component.getCommonProps(row).longClickHandler(this.onLongPress);
        }
        // Each call to createChildren builds a new component tree from the current props.
        SectionBuilderFactory2 single = new SectionBuilderFactory2();
        single.component = row;
        return Children.create().child(single).build();
    }
}
