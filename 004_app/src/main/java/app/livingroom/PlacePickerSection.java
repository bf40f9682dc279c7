/*
 * Builds the picker's children as a flat list of text rows: the title in bold, the subtitle in
 * normal style, then, only while expanded, one row per entry of places. Only the place rows get
 * the placePicker click handler. Subclasses can reuse addRow and the protected name constructor.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The place picker of a recommendations post: its title and subtitle, then, while expanded, one
 * row per place; tapping a row goes to placePicker.
 */
public class PlacePickerSection extends Section {
    @Comparable(type = 3)
    public boolean expanded;
    @Comparable(type = 11)
    public EventHandler placePicker;
    @Comparable(type = 5)
    public List places;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public String title;

    public PlacePickerSection(Context context) {
        super("RecommendationsPlacePickerSection");
    }

    /**
     * Lets a subclass give its own section name while keeping these props and rows.
     */
    protected PlacePickerSection(String simpleName) {
        super(simpleName);
    }

    @Override
    public SectionTree buildChildren(SectionContext c) {
        SectionTreeBuilder builder = SectionTree.create();
        addRow(builder, c, this.title, Typeface.BOLD, null);
        addRow(builder, c, this.subtitle, Typeface.NORMAL, null);
        // When the picker is collapsed or places is null, it shows only the title and subtitle
        // rows.
        if (this.expanded && this.places != null) {
            for (Object place : this.places) {
                // The row text comes from String.valueOf on the element, so the element's toString
                // decides what shows, and a null element shows as "null".
                addRow(builder, c, String.valueOf(place), Typeface.NORMAL, this.placePicker);
            }
        }
        return builder.children;
    }

    /** A text row of the picker; rows with no text are left out. */
    protected static void addRow(SectionTreeBuilder builder, SectionContext c, CharSequence text, int style, EventHandler clickHandler) {
        // This check drops a null or empty title or subtitle; for example, with no title, the
        // subtitle becomes the first row.
        if (text == null || text.length() == 0) {
            return;
        }
        Text row = new Text();
        row.text = text;
        row.textStyle = style;
        // The padding is 24 raw pixels, not dip, on every side.
        Component.getCommonProps(row).paddingPx(YogaEdge.ALL, 24);
        if (clickHandler != null) {
            Component.getCommonProps(row).clickHandler(clickHandler);
        }
        builder.add(SectionBuilderFactory2.create(c).setComponent(row));
    }
}
