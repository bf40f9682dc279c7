/*
 * A video-player plugin that shows a call-to-action button over a feed video. The constructor uses
 * ChannelFeedConfig to pick one of two CTA views, player or link, and wires the matching click
 * listener. onParamsUpdated then stores the story, attachment, tracking target, environment and
 * launcher that those listeners read, and decides ctaVisible. updateVisibility combines ctaVisible
 * with three caller flags and a gatekeeper to show or hide the plugin. resetState clears the
 * per-video state between uses.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public class InVideoCtaButtonPlugin extends SharePlugin
{
    /**
     * Shared caller context passed with every icon image load in onParamsUpdated.
     */
    public static final CallerContext callerContext;
    public StoryAttachmentHolder storyProps;
    public ChannelFeedVideoLauncher ctaActionHandler;
    public RichVideoPlayerParams feedUnitEdge;
    public CoverState clickHandlerEnvironment;
    /**
     * CTA target resolved from the first attachment, or null when that attachment has no CTA link.
     * CtaButtonClickListener opens an HTTP value as a link and logs any other value.
     */
    public String ctaTrackingId;
    /**
     * Result of the last onParamsUpdated; while it is false, updateVisibility keeps the plugin
     * hidden.
     */
    private boolean ctaVisible;
    public ScopedProvider injector;
    public View ctaView;
    
    /**
     * Returns the environment, or the delegate of a ClickHandlerHolder environment, as a
     * HostProvider. This happens only when that object is also a ClickEnvironmentMarker. A holder
     * is never returned itself, and every other case gives null.
     */
    private HostProvider getClickHandlerEnvironment() {
        final PluginListener environment = super.environment;
        if (!(environment instanceof ClickHandlerHolder)) {
            if (environment instanceof HostProvider && environment instanceof ClickEnvironmentMarker) {
                return (HostProvider)environment;
            }
        }
        else {
            final ActionListener delegate = ((ClickHandlerHolder)environment).delegate;
            if (delegate instanceof HostProvider && delegate instanceof ClickEnvironmentMarker) {
                return (HostProvider)delegate;
            }
        }
        return null;
    }
    
    static {
        callerContext = CallerContext.A0A("ChannelFeedInVideoCtaButtonPlugin");
    }
    
    public InVideoCtaButtonPlugin(final Context context) {
        this(context, null);
    }
    
    public InVideoCtaButtonPlugin(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public InVideoCtaButtonPlugin(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // The injector must exist before any ServiceLocator lookup below, since each lookup reads
        // it.
        this.injector = new ScopedProvider(5, ServiceLocator.get(this.getContext()));
        ((PluginHost)this).setContentView(2132279448);
        // The player CTA takes precedence: when it is enabled, the link CTA is not wired even if
        // it is also enabled. When neither is enabled, ctaView stays null, which keeps
        // updateVisibility hiding the plugin.
        if (((ChannelFeedConfig)ServiceLocator.getInstance(0, 9613, this.injector)).isPlayerCtaEnabled()) {
            this.ctaView = ((PluginHost)this).findChildView(2131305125);
            if (((ChannelFeedConfig)ServiceLocator.getInstance(0, 9613, this.injector)).useCustomIcon()) {
                ((ImageViewInterface)(Object)this.ctaView).setImageResource(2132151208);
            }
            ViewLoggingHelper.setLoggingSurface(this.ctaView, 86);
            this.ctaView.setOnClickListener(new CtaPluginClickListener(this));
        }
        else if (((ChannelFeedConfig)ServiceLocator.getInstance(0, 9613, this.injector)).isLinkCtaEnabled()) {
            (this.ctaView = ((PluginHost)this).findChildView(2131297157)).setOnClickListener(new CtaButtonClickListener(this));
        }
    }
    
    @Override
    public final void resetState() {
        super.resetState();
        this.setVisibility(View.GONE);
        this.ctaVisible = false;
        this.ctaTrackingId = null;
        this.feedUnitEdge = null;
        this.ctaActionHandler = null;
        this.clickHandlerEnvironment = null;
    }
    
    @Override
    public final void onParamsUpdated(final RichVideoPlayerParams feedUnitEdge, final boolean b) {
        this.setVisibility(View.GONE);
        this.feedUnitEdge = feedUnitEdge;
        final StoryAttachmentHolder storyHolder = MediaExtractor2.getStoryProps(feedUnitEdge);
        this.clickHandlerEnvironment = (CoverState)this.getClickHandlerEnvironment();
        Object story;
        // With a story present, storyProps is rebound to the story's first attachment, and the
        // target is resolved only when that attachment has a CTA link. With no story, both fields
        // are null.
        if (storyHolder != null && (story = storyHolder.value) != null) {
            final StoryAttachmentHolder attachmentHolder = storyHolder.attachTo(StoryAttachmentUtil2.getFirstAttachment((GraphQLStory)story));
            this.storyProps = attachmentHolder;
            this.ctaTrackingId = attachmentHolder != null && StoryEligibilityUtil.hasCtaLink((GraphQLStoryAttachment)attachmentHolder.value)
                    ? AttachmentLinkResolver.resolveCtaUrl(this.storyProps, (PopoverFactory)ServiceLocator.getInstance(2, 9604, this.injector))
                    : null;
        }
        else {
            this.storyProps = null;
            this.ctaTrackingId = null;
        }
        final PluginListener environment = super.environment;
        this.ctaActionHandler = environment instanceof ClickHandlerProvider ? ((ClickHandlerProvider)environment).getCtaActionHandler() : null;
        // The CTA shows either for a playable video or when the link's icon could be loaded
        boolean visible = false;
        if (StoryUtil.isVideoStory(MediaExtractor2.getVideo(this.feedUnitEdge))) {
            final ChannelFeedVideoLauncher handler = this.ctaActionHandler;
            // The player CTA path wins when a launcher exists, reports the video as playable, and
            // the player CTA is enabled. Failing any of these falls back to the link CTA checks.
            if (handler == null || !handler.isPlayable(MediaExtractor2.getVideo(this.feedUnitEdge)) || !((ChannelFeedConfig)ServiceLocator.getInstance(0, 9613, this.injector)).isPlayerCtaEnabled()) {
                // The link CTA needs a target, an environment and the link CTA flag; if any one is
                // missing, the CTA stays hidden.
                if (this.ctaTrackingId != null && this.clickHandlerEnvironment != null && ((ChannelFeedConfig)ServiceLocator.getInstance(0, 9613, this.injector)).isLinkCtaEnabled()) {
                    boolean iconLoaded = false;
                    final StoryAttachmentHolder currentProps = this.storyProps;
                    if (currentProps != null) {
                        final Object attachment = currentProps.value;
                        if (attachment != null) {
                            final View view = this.ctaView;
                            // Only a ComposerIconView can show an icon, and only a
                            // "LinkOpenActionLink" on the attachment supplies one. Without either,
                            // iconLoaded stays false.
                            if (view instanceof ComposerIconView) {
                                final ComposerIconView composerIconView = (ComposerIconView)view;
                                final GraphQLStoryActionLink actionLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment)attachment, "LinkOpenActionLink");
                                if (actionLink != null) {
                                    final GraphQLImage image = actionLink.getImage();
                                    String uri;
                                    if (image != null) {
                                        uri = image.getUri();
                                    }
                                    else {
                                        uri = null;
                                    }
                                    // A missing image, or a null or empty URI, clears the icon and
                                    // leaves visible false, so the link CTA is shown only once an
                                    // icon URI has been set.
                                    if (!Strings.isNullOrEmpty(uri)) {
                                        composerIconView.setImageURI(Uri.parse(uri), InVideoCtaButtonPlugin.callerContext);
                                        iconLoaded = true;
                                    }
                                    else {
                                        composerIconView.setImageURI(null, InVideoCtaButtonPlugin.callerContext);
                                    }
                                }
                            }
                        }
                    }
                    visible = iconLoaded;
                }
                else {
                    visible = false;
                }
            }
            else {
                visible = true;
            }
        }
        this.ctaVisible = visible;
    }
    
    /**
     * Applies the caller's three flags on top of ctaVisible. With the gatekeeper on, show is b or
     * b2; with it off, show is b and b3. Example: b false, b2 true and b3 true shows the CTA only
     * when the gatekeeper is on.
     */
    public final void updateVisibility(final boolean b, final boolean b2, final boolean b3) {
        final GatekeeperStore gatekeeperStore = (GatekeeperStore)ServiceLocator.getInstance(0, 41425, ((ChannelFeedConfig)ServiceLocator.getInstance(0, 9613, this.injector)).injector);
        boolean show = true;
        if (gatekeeperStore.getBoolean(284696202645906L)) {
            show = b || b2;
        }
        else if (!b || !b3) {
            show = false;
        }
        // The flags matter only after onParamsUpdated has set ctaVisible and the constructor has
        // found a CTA view; otherwise the plugin is forced hidden.
        if (this.ctaVisible && this.ctaView != null) {
            this.setVisibility(show ? View.VISIBLE : View.GONE);
            this.ctaView.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        this.setVisibility(View.GONE);
    }
    
    @Override
    public String getLogContextTag() {
        // Same name as the one given to callerContext.
        return "ChannelFeedInVideoCtaButtonPlugin";
    }
}
