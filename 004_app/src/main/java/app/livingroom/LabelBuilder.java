package app.livingroom;

import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds a section label: a bold title sized by its level, the body text of its style above or
 * below the title, and an optional accessory (such as a "See all" link) at the end of the row.
 */
public final class LabelBuilder {
    public final ComponentContext c;
    public CharSequence title;
    public LabelLevel level = LabelLevel.LEVEL_1;
    public final LabelStyleBuilder style = new LabelStyleBuilder();
    public Component accessory;
    /** Whether the title may be selected and copied; the title is drawn as plain text, so it never is. */
    public boolean selectable;
    private final Map<YogaEdge, Float> paddingDips = new EnumMap<>(YogaEdge.class);

    public LabelBuilder(ComponentContext c) {
        this.c = c;
    }

    public LabelBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public LabelBuilder setLevel(LabelLevel level) {
        this.level = level;
        return this;
    }

    public LabelBuilder setPadding(YogaEdge edge, float dips) {
        this.paddingDips.put(edge, dips);
        return this;
    }

    /** The label's row; callerContext names the surface it is shown on. */
    public Component build(CallerContext callerContext) {
        TextComponent titleText = new TextComponent();
        titleText.text = this.title;
        titleText.textStyle = Typeface.BOLD;
        titleText.textSize = this.c.resourceResolver.spToPixels(this.level == LabelLevel.LEVEL_1 ? 20.0f : this.level == LabelLevel.LEVEL_2 ? 16.0f : 14.0f);
        Column.Builder texts = Column.create(this.c);
        TextComponent bodyText = null;
        if (this.style.text != null) {
            bodyText = new TextComponent();
            bodyText.text = this.style.text;
            bodyText.textSize = this.c.resourceResolver.spToPixels(14.0f);
        }
        if (bodyText != null && this.style.position == LabelPosition.TOP) {
            texts.child(bodyText);
        }
        texts.child(titleText);
        if (bodyText != null && this.style.position != LabelPosition.TOP) {
            texts.child(bodyText);
        }
        Component textColumn = texts.build();
        Component.getCommonProps(textColumn).flexGrow(1.0f);
        Row.Builder row = Row.create(this.c).alignItems(YogaAlign.CENTER).child(textColumn);
        if (this.accessory != null) {
            row.child(this.accessory);
        }
        Component label = row.build();
        for (Map.Entry<YogaEdge, Float> padding : this.paddingDips.entrySet()) {
            Component.getCommonProps(label).paddingPx(padding.getKey(), this.c.resourceResolver.dipsToPixels(padding.getValue()));
        }
        return label;
    }
}
