/*
 * Lays out the header row of a social-player story: an actor avatar, a background block and an
 * optional trailing button. AutoplayConfig.isAutoplayEnabled sets the padding and decides between
 * HeaderBackgroundComponent and FallbackHeaderBackgroundComponent, and between the Tetra and plain
 * follow buttons. The trailing button is a CTA for the story's LinkOpenActionLink when one exists.
 * Otherwise it is a follow button for the media's actor, whose values a page on a
 * FollowShowActionLink can replace when a gatekeeper allows it. When showActionLink is false, no
 * trailing button is built.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

public final class SocialPlayerStoryHeaderComponent extends Component
{
	@Comparable(type = 13) public FeedProps storyProps;
	@Comparable(type = 13) public PlayerOrigin viewerContext;
	@Comparable(type = 13) public ComposedVideoPlayer headerProps;
	@Comparable(type = 3) public boolean showActionLink;
	@Comparable(type = 13) public StoryPresentationStyle style;
	public ScopeSnapshot injector;

	/**
	 * Assigned in the constructor, so style holds this value unless a caller sets another.
	 */
	public static final StoryPresentationStyle defaultStyle = StoryPresentationStyle.SOCIAL_PLAYER_STORY;

	public SocialPlayerStoryHeaderComponent(Context c)
	{
		super("SocialPlayerStoryHeaderComponent");
		style = defaultStyle;
		injector = new ScopeSnapshot(1, ServiceLocator.get(c));
	}

	@Override
	public final Component onCreateLayout(ComponentContext componentContext)
	{
		ComposedVideoPlayer headerProps = this.headerProps;
		FeedProps storyProps = this.storyProps;
		PlayerOrigin viewerContext = this.viewerContext;
		boolean showActionLink = this.showActionLink;
		StoryPresentationStyle style = this.style;
		// The config is looked up once per layout, and its injector is reused for both
		// GatekeeperStore lookups below.
		AutoplayConfig autoplayConfig = (AutoplayConfig)ServiceLocator.getService(0, 25700, this.injector);

		FlexLayoutBuilder builder = RowFactory.create(componentContext);
		builder.setBackgroundAttr(2130969558);
		builder.applyAlignContent(YogaAlign.A05);
		// Example: with autoplay on, the row gets 8dp vertical and 16dp horizontal padding; with
		// it off, 0dp and 12dp.
		builder.paddingDip(YogaEdge.VERTICAL, autoplayConfig.isAutoplayEnabled() ? 8.0f : 0.0f);
		builder.paddingDip(YogaEdge.HORIZONTAL, autoplayConfig.isAutoplayEnabled() ? 16.0f : 12.0f);

		HeaderActorComponent headerActorComponent = new HeaderActorComponent(componentContext.context);
		ResourceResolver resolver = componentContext.resourceResolver;
		Component scope = componentContext.componentScope;
		if (scope != null)
		{
			((Component)headerActorComponent).ownerGlobalKey = scope.globalKey;
		}
		headerActorComponent.feedProps = storyProps;
		// The header actor wants its host (a FeedActionHost that is also a NameProvider and an
		// ActionContext); the player given here as headerProps is none of these in this tree, so
		// the actor gets no host. Open: which host the social player passes.
		headerActorComponent.storyPresentationStyle = style;
		// The same 42dp is converted to pixels for position, width and height, so the avatar is a
		// 42dp square.
		headerActorComponent.position = resolver.dipsToPixels(42.0f);
		int widthPx = resolver.dipsToPixels(42.0f);
		CommonProps commonProps = Component.getCommonProps(headerActorComponent);
		commonProps.widthPx(widthPx);
		commonProps.heightPx(resolver.dipsToPixels(42.0f));
		// The 12dp margin on all edges is set first and then the left margin is overridden to 0;
		// in the reverse order the all-edges call would come last.
		commonProps.marginPx(YogaEdge.ALL, resolver.dipsToPixels(12.0f));
		commonProps.marginPx(YogaEdge.LEFT, resolver.dipsToPixels(0.0f));
		commonProps.flexGrow(0.0f);
		commonProps.focusable(true);
		commonProps.accessibilityRole("android.widget.Button");
		// 5 is Litho's IMPORTANT_FOR_ACCESSIBILITY_YES_HIDE_DESCENDANTS (YES 1 | NO_HIDE_DESCENDANTS 4):
		// the avatar is read as one button.
		commonProps.importantForAccessibility(5);

		builder.attachChild(headerActorComponent);

		// The builder's BitSet records which required props have been set.
		ComponentBuilderCBuilderShape0_0S0300000 topBorder;
		// Both branches set the same props on different background classes: each clears the
		// BitSet, then marks bit 1 once feedUnit is set and bit 0 once headerProps is set.
		if (autoplayConfig.isAutoplayEnabled())
		{
			topBorder = new ComponentBuilderCBuilderShape0_0S0300000(70);
			HeaderBackgroundComponent background = new HeaderBackgroundComponent();
			topBorder.A0u(componentContext, 0, 0, background);
			topBorder.A02 = background;
			((BitSet)topBorder.A00).clear();
			((HeaderBackgroundComponent)topBorder.A02).feedUnit = storyProps;
			((BitSet)topBorder.A00).set(1);
			HeaderBackgroundComponent typedBackground = (HeaderBackgroundComponent)topBorder.A02;
			typedBackground.colorRes = 2132411184;
			typedBackground.headerProps = headerProps;
			((BitSet)topBorder.A00).set(0);
			((HeaderBackgroundComponent)topBorder.A02).sourceSpec = style;
		}
		else
		{
			topBorder = new ComponentBuilderCBuilderShape0_0S0300000(71);
			FallbackHeaderBackgroundComponent background = new FallbackHeaderBackgroundComponent();
			topBorder.A0u(componentContext, 0, 0, background);
			topBorder.A02 = background;
			((BitSet)topBorder.A00).clear();
			((FallbackHeaderBackgroundComponent)topBorder.A02).feedUnit = storyProps;
			((BitSet)topBorder.A00).set(1);
			FallbackHeaderBackgroundComponent typedBackground = (FallbackHeaderBackgroundComponent)topBorder.A02;
			typedBackground.colorRes = 2132411184;
			typedBackground.headerProps = headerProps;
			((BitSet)topBorder.A00).set(0);
			((FallbackHeaderBackgroundComponent)topBorder.A02).sourceSpec = style;
		}
		topBorder.A0F(1.0f);
		topBorder.A0G(1.0f);
		topBorder.A1D(YogaEdge.VERTICAL, 12.0f);

		builder.attachChildBuilder(topBorder);

		ComponentBuilderCBuilderShape0_0S0300000 cta;
		if (showActionLink)
		{
			// An open-link action wins: when one is found the CTA button is used, and the media
			// and follow-button lookup below is skipped.
			GraphQLStoryActionLink actionLink = ActionLinkFinder.findActionLink(
				(GraphQLStory)storyProps.story,
				"LinkOpenActionLink");

			if (actionLink != null)
			{
				cta = new ComponentBuilderCBuilderShape0_0S0300000(395);
				SocialPlayerCTAButtonComponent ctaButton = new SocialPlayerCTAButtonComponent(componentContext.context);
				cta.A0u(componentContext, 0, 0, ctaButton);
				cta.A00 = ctaButton;
				((BitSet)cta.A02).clear();
				((SocialPlayerCTAButtonComponent)cta.A00).actionLink = actionLink;
				((BitSet)cta.A02).set(0);
				cta.A1B(YogaAlign.A03);
				cta.A1D(YogaEdge.END, 12.0f);
			}
			else
			{
				// Only without such a link does the code look for media and its actor; missing
				// media or a missing actor leaves cta null.
				GraphQLMedia media = StoryAttachmentFinder.getMedia(
					(GraphQLStory)storyProps.story);

				if (media != null)
				{
					GraphQLActor actor = media.AHc();
					if (actor != null)
					{
						// These three values come from the actor and are used unless the page
						// override below applies.
						boolean isFollowing = actor.AHs();
						boolean isRestricted = actor.isRestricted();
						String description = actor.AHn();

						GraphQLStoryActionLink followShowLink = ActionLinkFinder.findAttachmentActionLink(
							StoryAttachmentFinder.getAttachment((GraphQLStory)storyProps.story),
							"FollowShowActionLink");

						// The override needs a follow-show link on the attachment, a true AHN
						// check on it, a non-null page and the first gatekeeper; if any of these
						// fails, the actor's values stay.
						if (followShowLink != null && ((BaseModelWithTree)followShowLink).AHN(1620206799, 264))
						{
							GraphQLPage page = followShowLink.AI2();
							if (page != null)
							{
								GatekeeperStore store = (GatekeeperStore)ServiceLocator.getService(0, 41425, autoplayConfig.injector);
								if (store.isEnabled(284150745861808L))
								{
									isFollowing = ((BaseModelWithTree)page).AHN(419338575, 172);
									isRestricted = ((BaseModelWithTree)page).AHN(-1448066023, 177);
									description = page.AHn();
								}
							}
						}

						// Either button gets the values in the same order, marking bits 0, 1, 3
						// and then 2 of its BitSet as each prop is filled; the Tetra button also
						// gets the viewer context and the constant source SOCIAL_VIDEO_PLAYER.
						if (autoplayConfig.isAutoplayEnabled())
						{
							cta = new ComponentBuilderCBuilderShape0_0S0300000(387);
							TetraFollowVideoButtonComponent followButton = new TetraFollowVideoButtonComponent(componentContext.context);
							cta.A0u(componentContext, 0, 0, followButton);
							cta.A00 = followButton;
							((BitSet)cta.A02).clear();
							((TetraFollowVideoButtonComponent)cta.A00).isVisible = isFollowing;
							((BitSet)cta.A02).set(0);
							((TetraFollowVideoButtonComponent)cta.A00).isFollowing = isRestricted;
							((BitSet)cta.A02).set(1);
							((TetraFollowVideoButtonComponent)cta.A00).actorName = description;
							((BitSet)cta.A02).set(3);
							String mediaId = media.AId();
							TetraFollowVideoButtonComponent typedButton = (TetraFollowVideoButtonComponent)cta.A00;
							typedButton.videoId = mediaId;
							typedButton.sourceId = "SOCIAL_VIDEO_PLAYER";
							((BitSet)cta.A02).set(2);
							((TetraFollowVideoButtonComponent)cta.A00).viewerContext = viewerContext;
							cta.A0G(0.0f);
						}
						else
						{
							cta = new ComponentBuilderCBuilderShape0_0S0300000(386);
							FollowVideoButton followButton = new FollowVideoButton(componentContext.context);
							cta.A0u(componentContext, 0, 0, followButton);
							cta.A02 = followButton;
							((BitSet)cta.A00).clear();
							((FollowVideoButton)cta.A02).isFollowing = isFollowing;
							((BitSet)cta.A00).set(0);
							((FollowVideoButton)cta.A02).isChecked = isRestricted;
							((BitSet)cta.A00).set(1);
							((FollowVideoButton)cta.A02).trackingKey = description;
							((BitSet)cta.A00).set(3);
							String mediaId = media.AId();
							FollowVideoButton typedButton = (FollowVideoButton)cta.A02;
							typedButton.followSource = mediaId;
							typedButton.userId = "SOCIAL_VIDEO_PLAYER";
							((BitSet)cta.A00).set(2);
							cta.A1F(YogaEdge.RIGHT, 0.0f);
							((FollowVideoButton)cta.A02).storyContext = viewerContext;
							// Style 258 is set when the media's AIn check is true or the second
							// gatekeeper is on; the gatekeeper is queried only when AIn is false.
							if (media.AIn() || ((GatekeeperStore)ServiceLocator.getService(0, 41425, autoplayConfig.injector)).isEnabled(284150743830166L))
							{
								((FollowVideoButton)cta.A02).buttonStyle = 258;
							}
							cta.A0G(0.0f);
						}
					}
					else
					{
						cta = null;
					}
				}
				else
				{
					cta = null;
				}
			}
		}
		else
		{
			cta = null;
		}

		// cta is null when showActionLink is false, when there is no media or when the media has
		// no actor, and null is what attachChildBuilder then receives.
		builder.attachChildBuilder(cta);
		return builder.node;
	}
}
