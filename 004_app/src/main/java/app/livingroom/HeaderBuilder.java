/*
 * Collects a header's settings in public fields and chained setters, then build assembles them
 * into one Row: a flexible column with the title and optional subtitle, followed by the accessory.
 * build reads the fields only when called, so every setting must be made before it, and calling it
 * again after a change gives a header that shows the change.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Builds a section header: the title at its level, the subtitle under it when one is set, and the
 * accessory at the end. The first header of a list keeps no space above it.
 */
public final class HeaderBuilder {
    public final ComponentContext context;
    public CharSequence title;
    /**
     * Only LEVEL_3 changes the title size in build; this default draws it at 20sp.
     */
    public HeaderLevel headerLevel = HeaderLevel.LEVEL_2;
    public HeaderAccessory accessory;
    public boolean isFirst;
    /**
     * Final and created with the builder, so callers can set the subtitle through subtitle.setText
     * without a null check.
     */
    public final Subtitle subtitle = new Subtitle();
    // What a tap on the header runs; null leaves the header untappable.
    public EventHandler clickHandler;

    /** The line under the title; left empty, the header has none. */
    public static final class Subtitle {
        public CharSequence text;

        public void setText(CharSequence text) {
            this.text = text;
        }
    }

    public HeaderBuilder(ComponentContext context) {
        this.context = context;
    }

    public final HeaderBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public final HeaderBuilder level(HeaderLevel level) {
        this.headerLevel = level;
        return this;
    }

    public final Component build(CallerContext callerContext) {
        ComponentContext c = this.context;
        Column.Builder texts = Column.create(c);
        Text titleText = new Text();
        titleText.text = this.title;
        titleText.textStyle = Typeface.BOLD;
        // For example, LEVEL_2 gives 20sp and LEVEL_3 gives 16sp; any other value would also get
        // 20sp.
        titleText.textSizePx = c.resourceResolver.spToPixels(this.headerLevel == HeaderLevel.LEVEL_3 ? 16.0f : 20.0f);
        texts.child(titleText);
        CharSequence subtitleText = this.subtitle.text;
        // Both null and zero-length subtitles add no second Text, so an empty string leaves no
        // blank line.
        if (subtitleText != null && subtitleText.length() > 0) {
            Text subtitle = new Text();
            subtitle.text = subtitleText;
            texts.child(subtitle);
        }
        Component textColumn = texts.build();
        // Letting the column grow and shrink makes it take the width the accessory leaves, so a
        // long title shrinks rather than pushing the accessory off the row.
        Component.getCommonProps(textColumn).flexGrow(1.0f).flexShrink(1.0f);
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER).child(textColumn);
        // Both the accessory and its component must be set; either one null means the row holds
        // only the text.
        if (this.accessory != null && this.accessory.component != null) {
            Component accessoryComponent = this.accessory.component;
            // A width of zero or less keeps the accessory's measured width; for example, 48 is
            // converted from dips to pixels and fixed.
            if (this.accessory.widthDp > 0) {
                Component.getCommonProps(accessoryComponent).widthPx(c.resourceResolver.dipsToPixels(this.accessory.widthDp));
            }
            row.child(accessoryComponent);
        }
        Component header = row.build();
        // Horizontal padding is 12dp on each side; the top gets 12dp unless isFirst is set, which
        // makes it 0.
        Component.getCommonProps(header).paddingDip(YogaEdge.HORIZONTAL, 12.0f).paddingDip(YogaEdge.TOP, this.isFirst ? 0.0f : 12.0f);
        // The handler is attached only when set, so a header without one takes no taps.
        if (this.clickHandler != null) {
            Component.getCommonProps(header).clickHandler(this.clickHandler);
        }
        return header;
    }
}
