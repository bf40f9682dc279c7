/*
 * Renders the channel-player call-to-action card for a video attachment as a Litho component.
 * buildCtaComponent takes the title and subtitle from the attachment media's own CHANNEL_PLAYER
 * CTA. Failing that, it uses the host controller's CTA list, but only when the controller's
 * current video id equals this attachment's media id. Any text still empty comes from string
 * resources. isEligible gates the part on LivingRoomUtils.isPublicVideoStory, with the gatekeepers
 * service looked up through componentScopeProvider, and getInstance hands out one instance per
 * injection context through a class-wide holder.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Objects;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ChannelFeedLivingRoomCtaPartDefinition extends ComponentPartDefinition {
    private static ContextScopedInjection sInstanceHolder;
    /**
     * Holds the injector given to the constructor; isEligible resolves the gatekeepers service
     * through it.
     */
    public ScopeSnapshot componentScopeProvider;

    private ChannelFeedLivingRoomCtaPartDefinition(InjectorContext lp, Context context) {
        super(context);
        this.componentScopeProvider = new ScopeSnapshot(3, lp);
    }

    @Override
    public final Component createComponent(ComponentContext c, Object inputModel, ComponentEnvironment environment) {
        // Both creation entry points cast the same way and share buildCtaComponent. The
        // environment must be a HostProvider, and when the attachment carries no matching CTA it
        // must also be an ActionListener, or the casts throw ClassCastException.
        return buildCtaComponent(c, (FeedProps) inputModel, (HostProvider) environment);
    }

    @Override
    public final Component createComponentInstance(ComponentContext c, Object inputModel, ActionCallback4 environment) {
        return buildCtaComponent(c, (FeedProps) inputModel, (HostProvider) environment);
    }

    private final Component buildCtaComponent(ComponentContext c, FeedProps storyWrapper, HostProvider controller) {
        String maybeText1 = null;
        String maybeText2 = null;
        // getCtaOfType casts feedUnit to a story attachment, so the props must wrap an attachment,
        // not a story.
        GQLTypeModelWithTree ctaModel = LivingRoomUtils.getCtaOfType(storyWrapper, GraphQLCreateLivingRoomCTAType.CHANNEL_PLAYER);
        if (ctaModel != null) {
            maybeText1 = ctaModel.getStringField(251);
            maybeText2 = ctaModel.getStringField(469);
        } else {
            GSTModel ctaModelShape;
            ActionListener listener = (ActionListener) controller;
            String videoId = listener.getVideoId();
            // The controller's CTA list is used only for the video it is on now. A null controller
            // video id skips it, and so does a mismatch with this attachment's media id, including
            // a null media id; both texts then stay null.
            if (videoId != null && Objects.equal(videoId, getVideoId(storyWrapper))) {
                ctaModelShape = findChannelPlayerCta(listener);
                if (ctaModelShape != null) {
                    maybeText1 = ctaModelShape.getStringValue(138);
                    maybeText2 = ctaModelShape.getStringValue(267);
                }
            }
        }
        // Each text falls back on its own, so a CTA with a title but an empty subtitle shows its
        // own title over the resource subtitle.
        if (TextUtils.isEmpty(maybeText1)) {
            maybeText1 = c.getString(2131824778);
        }
        if (TextUtils.isEmpty(maybeText2)) {
            maybeText2 = c.getString(2131824779);
        }
        ChannelCtaComponent component = new ChannelCtaComponent();
        // With no component scope the owner key is left unset; otherwise it is copied from the
        // scope's global key.
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) component).ownerGlobalKey = scope.globalKey;
        }
        component.title = maybeText1;
        component.subtitle = maybeText2;
        component.clickListener = this;
        component.partDefinition = this;
        component.feedProps = storyWrapper;
        component.style = LivingRoomStyleFactory.createStyle();
        return component;
    }

    /**
     * Returns the first item in the controller's list whose CTA type is CHANNEL_PLAYER, or null
     * for a null list or no match. An absent type reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so it
     * never matches.
     */
    public static GSTModel findChannelPlayerCta(ActionListener callToActionsModel) {
        ImmutableList ctas = callToActionsModel.getItems();
        if (ctas != null) {
            Iterator it = ctas.iterator();
            while (it.hasNext()) {
                GSTModel cta = (GSTModel) it.next();
                if (Objects.equal(((BaseTreeModel) cta).getEnumField(-815886327, GraphQLCreateLivingRoomCTAType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), GraphQLCreateLivingRoomCTAType.CHANNEL_PLAYER)) {
                    return cta;
                }
            }
        }
        return null;
    }

    /** The watching session of the adapter's channel feed while one is active; null otherwise. */
    public static Object getActiveSession(StoryListAdapter adapter) {
        ChannelFeedParams params = adapter.getChannelFeedParams();
        if (params == null || !(params.sessionActive || params.session != null)) {
            return null;
        }
        // A set session wins. When only the flag is set, the params object itself is returned,
        // e.g. sessionActive true with session null returns params.
        return params.session != null ? params.session : params;
    }

    public static String getVideoId(FeedProps inputStoryWrapper) {
        // Returns the attachment's media id, or null when the attachment or its media is missing;
        // the props must wrap a story attachment.
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) inputStoryWrapper.feedUnit;
        String videoId = null;
        if (attachment != null) {
            GraphQLMedia media = attachment.getMedia();
            if (media != null) {
                videoId = media.getId();
            }
        }
        return videoId;
    }

    public final ModelKey getModelKey(Object inputModel) {
        return AttachmentSponsorship.getModelKey((FeedProps) inputModel);
    }

    @Override
    public final boolean isEligible(Object inputModel) {
        // Passing false makes isPublicVideoStory consult the gatekeeper before it falls back to
        // the privacy-scope check.
        return LivingRoomUtils.isPublicVideoStory((FeedProps) inputModel, (LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.componentScopeProvider), false);
    }

    public static final ChannelFeedLivingRoomCtaPartDefinition getInstance(InjectorContext injector) {
        ChannelFeedLivingRoomCtaPartDefinition channelFeedLivingRoomCTAComponentPartDefinition;
        // Locks on the class so concurrent callers share one holder. A new instance is built only
        // when enter reports the current scope has none, and release runs in finally so it pairs
        // with each obtain even if construction throws.
        synchronized (ChannelFeedLivingRoomCtaPartDefinition.class) {
            sInstanceHolder = ContextScopedInjection.obtain(sInstanceHolder);
            try {
                if (sInstanceHolder.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) sInstanceHolder.getScopeAwareInjector();
                    sInstanceHolder.value = new ChannelFeedLivingRoomCtaPartDefinition(injector2, ContextProvider.getContext(injector2));
                }
                channelFeedLivingRoomCTAComponentPartDefinition = (ChannelFeedLivingRoomCtaPartDefinition) sInstanceHolder.value;
            } finally {
                sInstanceHolder.release();
            }
        }
        return channelFeedLivingRoomCTAComponentPartDefinition;
    }
}
