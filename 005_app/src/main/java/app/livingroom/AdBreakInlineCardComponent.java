package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The card of an ad break shown inline in the footer of the video it interrupts: the ad break's
 * context card, laid out inline, its clicks going to the player's plugin listener when that takes
 * them.
 */
public final class AdBreakInlineCardComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps adStory;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PluginListener pluginListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInline;

    public AdBreakInlineCardComponent(Context context) {
        super("AdBreakInlineCardComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        AdBreakContextCardComponent contextCard = new AdBreakContextCardComponent(c.androidContext);
        contextCard.adStory = this.adStory;
        contextCard.feedStory = this.feedProps;
        contextCard.isInline = this.isInline;
        contextCard.isExpanded = false;
        contextCard.clickHandler = this.pluginListener instanceof AdBreakController3 ? (AdBreakController3) this.pluginListener : null;
        contextCard.adBreakId = this.feedUnit == null ? null : this.feedUnit.getStoryId();
        return contextCard;
    }
}
