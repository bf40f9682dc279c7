/*
 * Renders a story attachment's video as its preview image in a Litho layout through a Fresco image
 * component, and attaches clickHandler unless clickDisabled is set. onCreateLayout reads only
 * feedProps, clickHandler and clickDisabled. The playback, plugin, autoplay, blocker and live
 * props are held but not read there. When no preview URI can be reached, the layout is null and
 * nothing is drawn.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * The feed's video player for a template or collage attachment: the attachment's video with the
 * player's plugins and params, shown by its preview image until it plays.
 */
public final class NativeVideoComponentLayout extends BaseComponent {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public FeedMessagingHost feedStoryProps;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public PersistentState persistentState;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    @Comparable(type = 13)
    public EventHandler playPauseHandler;
    @Comparable(type = 13)
    public EventHandler touchHandler;
    /**
     * True stops taps from reaching clickHandler. The default, false, lets them through.
     */
    @Comparable(type = 3)
    public boolean clickDisabled;
    @Comparable(type = 3)
    public boolean hasCustomPluginSelector;
    @Comparable(type = 3)
    public boolean portraitAutoRotateEnabled;
    @Comparable(type = 13)
    public List inlinePlugins;
    @Comparable(type = 13)
    public List fullScreenPlugins;
    @Comparable(type = 13)
    public List blockReasons;
    @Comparable(type = 13)
    public List blockers;
    @Comparable(type = 13)
    public ImmutableMap playerParams;
    @Comparable(type = 13)
    public Object fullScreenParams;
    @Comparable(type = 13)
    public Object storyDelegate;
    @Comparable(type = 13)
    public Object wrappedDelegate;
    @Comparable(type = 13)
    public Object endScreenProps;
    @Comparable(type = 13)
    public Object pluginSelectorFactory;
    @Comparable(type = 13)
    public Object autoplayComponentLogic;
    @Comparable(type = 13)
    public Object autoplayStateManager;
    @Comparable(type = 13)
    public Object cardStyleTag;
    @Comparable(type = 13)
    public Object headerText;
    @Comparable(type = 13)
    public Object reactionTrackingData;
    @Comparable(type = 13)
    public Object liveCvc;
    @Comparable(type = 13)
    public Object liveCvcStyle;
    @Comparable(type = 13)
    public Object liveEventSubscriptionId;

    public NativeVideoComponentLayout(Context context) {
        // The context argument is not used here.
        super("NativeVideoComponentLayout");
    }

    /** The video of the attachment in feedProps, shown by its preview image; taps go to clickHandler. */
    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null feedProps gives a null attachment rather than an exception.
        Object attachment = feedProps == null ? null : feedProps.value;
        // instanceof is false for null, so a missing value, or one that is not a story attachment,
        // gives null media without a separate check.
        GraphQLMedia media = attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getMedia() : null;
        GraphQLImage preview = media == null ? null : media.getPreviewImage();
        // Each missing link returns null: no media, no preview image, or a preview whose URI is
        // null.
        if (preview == null || preview.getUri() == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(c);
        // The preview's URI string is parsed to become the image's source.
        image.A2F(Uri.parse(preview.getUri()));
        // The flag here works the opposite way to NativeVideoComponent's enabled. With
        // clickDisabled left at its default of false, a set handler receives taps, and setting it
        // to true turns taps off even when a handler is present.
        if (clickHandler != null && !clickDisabled) {
            image.clickHandler(clickHandler);
        }
        return image.A09();
    }
}
