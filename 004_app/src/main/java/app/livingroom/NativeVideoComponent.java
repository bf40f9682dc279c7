/*
 * A Litho component whose layout shows the preview image of a story attachment's media through a
 * Fresco image component. Taps are sent to clickHandler only when enabled is set. onCreateLayout
 * reads only feedProps, clickHandler and enabled. The player, plugin and session props are held
 * but not read there.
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
 * A video player in the feed (a show, a ballot or a collage's video): the attachment's video with
 * the player's plugins and options, shown by its preview image until it plays.
 */
public final class NativeVideoComponent extends BaseComponent {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public Object storyProps;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public PersistentState persistentState;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    @Comparable(type = 13)
    public EventHandler launchHandler;
    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 3)
    public boolean showControls;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public List inlinePlugins;
    @Comparable(type = 13)
    public List defaultPlugins;
    @Comparable(type = 13)
    public List extraPlugins;
    @Comparable(type = 13)
    public List customPlugins;
    @Comparable(type = 13)
    public List adBreakPlugins;
    @Comparable(type = 13)
    public List sponsoredPlugins;
    @Comparable(type = 13)
    public ImmutableMap pluginOptions;
    @Comparable(type = 13)
    public Object pluginSelector;
    @Comparable(type = 13)
    public Object overlayFactory;
    @Comparable(type = 13)
    public Object checker;
    @Comparable(type = 13)
    public Object host;

    public NativeVideoComponent(Context context) {
        // The context argument is not used here.
        super("NativeVideoComponent");
    }

    /** The video of the attachment in feedProps, shown by its preview image; taps go to clickHandler. */
    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null feedProps gives a null attachment rather than an exception.
        Object attachment = feedProps == null ? null : feedProps.value;
        // instanceof is false for null, so a missing or non-attachment value needs no separate
        // null check and gives null media.
        GraphQLMedia media = attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getMedia() : null;
        GraphQLImage preview = media == null ? null : media.getPreviewImage();
        // Any break in the chain returns null, so nothing is drawn: no attachment, no media, no
        // preview, or a preview without a URI.
        if (preview == null || preview.getUri() == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(c);
        // The preview's URI string is parsed to become the image's source.
        image.A2F(Uri.parse(preview.getUri()));
        // Both conditions are needed. With enabled false, the image takes no taps even when a
        // handler is set, and enabled defaults to false.
        if (clickHandler != null && enabled) {
            image.clickHandler(clickHandler);
        }
        return image.A09();
    }
}
