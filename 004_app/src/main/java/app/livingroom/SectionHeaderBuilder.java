/*
 * Turns a SectionHeader into either the header alone or a row of header plus button. The setters
 * write straight into the one header object, and build applies the single-line rule and picks the
 * layout. Call the setters before build, since build returns that same header, sometimes wrapped.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Builds a section header: its title at a text level, on one line unless singleLine is cleared,
 * and the accessory's button, when there is one, at the end of the same row.
 */
public final class SectionHeaderBuilder {
    public final ComponentContext context;
    public final SectionHeader header = new SectionHeader();
    public boolean singleLine = true;
    public Accessory accessory;

    public SectionHeaderBuilder(ComponentContext context) {
        this.context = context;
    }

    public final SectionHeaderBuilder textRes(int resId) {
        this.header.text = this.context.androidContext.getString(resId);
        return this;
    }

    public final SectionHeaderBuilder paddingDip(YogaEdge edge, float dips) {
        Component.getOrCreateCommonProps(this.header).paddingDip(edge, dips);
        return this;
    }

    public final SectionHeaderBuilder textLevel(HeaderTextLevel level) {
        // Scaled pixels turn into pixels through the display's scaledDensity, so 16 sp at a
        // scaledDensity of 2.0 gives 32 px. Every level also makes the title bold.
        this.header.textSizePx = level.textSizeSp * this.context.androidContext.getResources().getDisplayMetrics().scaledDensity;
        this.header.textStyle = Typeface.BOLD;
        return this;
    }

    public final Component build(CallerContext callerContext) {
        this.header.isSingleLine = this.singleLine;
        // Clearing singleLine leaves maxLines and ellipsize as they were.
        if (this.singleLine) {
            this.header.maxLines = 1;
            this.header.ellipsize = TextUtils.TruncateAt.END;
        }
        Component button = this.accessory != null ? this.accessory.slot.button : null;
        // With no accessory, or an accessory whose slot has no button, no row is made.
        if (button == null) {
            return this.header;
        }
        // Letting the title grow takes up the free width, which pushes the button to the row's
        // end.
        Component.getOrCreateCommonProps(this.header).flexGrow(1.0F);
        Row.Builder row = Row.create(this.context);
        // BASELINE lines the button up with the title's text baseline, and any other alignment
        // centres it.
        row.alignItems(this.accessory.alignment == AccessoryAlignment.BASELINE ? YogaAlign.BASELINE : YogaAlign.CENTER);
        row.child(this.header);
        row.child(button);
        return row.build();
    }
}
