/*
 * Builds a Litho row for a suggestion, centred vertically: an optional picture, a flexible column
 * with the title over an optional subtitle, and an optional action button. The row is created once
 * in the constructor and filled in by build. prepare checks the title fields that build relies on.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;

/**
 * Builds a group suggestion row: the picture, the title over the subtitle, and the action button at
 * the end. The row's title is what accessibility reads for the whole row.
 */
public final class SuggestionRowBuilder extends Component.Builder<SuggestionRowBuilder> {
    public String title;
    public TitleStyle titleStyle;
    public SubtitleStyle subtitle;
    public ImageHolder image;
    public ActionHolder action;

    public SuggestionRowBuilder(ComponentContext c) {
        init(c, 0, 0, Row.create(c).build());
    }

    @Override
    public SuggestionRowBuilder getThis() {
        return this;
    }

    public SuggestionRowBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public SuggestionRowBuilder setTitleStyle(TitleStyle titleStyle) {
        this.titleStyle = titleStyle;
        return this;
    }

    /** The title and its style are required. */
    public void prepare() {
        if (this.title == null || this.titleStyle == null) {
            throw new IllegalStateException("A suggestion row needs its title");
        }
    }

    public Component build(CallerContext callerContext) {
        ComponentContext c = this.context;
        Row row = (Row) this.component;
        row.alignItems = YogaAlign.CENTER;
        // Children are replaced, not appended, so a second build does not duplicate the picture,
        // texts or button.
        row.children = new ArrayList<>();
        if (this.image != null) {
            row.children.add(this.image.image.build());
        }
        // flexGrow 1 lets the text column take the width left between the picture and the button,
        // with 12dp of padding on each side.
        Column.Builder texts = Column.create(c).flexGrow(1.0F).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        // titleStyle must be set or this throws NullPointerException, and build does not call
        // prepare itself.
        texts.child(this.titleStyle.toText(c.getAndroidContext().getColor(R.color.promo_card_primary_text)));
        // A subtitle whose text is null is left out, as if there were no subtitle.
        if (this.subtitle != null && this.subtitle.text != null) {
            texts.child(this.subtitle.toText(c.getAndroidContext().getColor(R.color.promo_card_secondary_text)));
        }
        row.children.add(texts.build());
        if (this.action != null) {
            row.children.add(this.action.button.build());
        }
        contentDescription(this.title);
        return row;
    }
}
