/*
 * Builds a padded column of two text components with the title in bold. Colours come from the
 * style only when it sets a title colour, and the column can be tapped only when a handler is
 * given.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The "watch together" call to action under a channel video: a bold title over a subtitle, in the
 * colours of its living-room style.
 */
public final class ChannelCtaComponent extends BaseComponent {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public ChannelFeedLivingRoomCtaPartDefinition clickListener;
    @Comparable(type = 13)
    public ChannelFeedLivingRoomCtaPartDefinition partDefinition;
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public LivingRoomStyle style;
    /** What a tap on the call to action runs; null leaves it untappable. */
    @Comparable(type = 12)
    public EventHandler ctaHandler;

    public ChannelCtaComponent() {
        super("ChannelCtaComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text titleText = new Text();
        titleText.text = this.title;
        // Only the title is bold; the subtitle keeps the default typeface.
        titleText.textStyle = Typeface.BOLD;
        Text subtitleText = new Text();
        subtitleText.text = this.subtitle;
        // A title colour of 0 keeps the default colours for both lines, so the subtitle colour is
        // applied only together with a non-zero title colour.
        if (this.style != null && this.style.titleColor != 0) {
            titleText.textColor = c.resources.resolveColor(this.style.titleColor);
            subtitleText.textColor = c.resources.resolveColor(this.style.subtitleColor);
        }
        Component column = Column.create(c).child(titleText).child(subtitleText).build();
        // 12dp on every side, around both lines together.
        Component.getCommonProps(column).paddingDip(YogaEdge.ALL, 12.0f);
        if (this.ctaHandler != null) {
            Component.getCommonProps(column).clickHandler(this.ctaHandler);
        }
        return column;
    }
}
