/*
 * Turns a feed story attachment into an optional action button. buildComponent asks the private
 * buildActionConfig for a ServiceInitializer holding title, icons, content description, tint,
 * enabled flag, click listener and extra, then copies those fields into an ActionComponent; a null
 * config means no button is drawn. buildActionConfig chooses its behaviour from the concrete
 * subclass of this object through a chain of instanceof tests, and each branch reads the
 * attachment's action link or environment state. buildLinkActionConfig is the entry point for the
 * link, map and message variant; it also takes a map that only its logged click listener uses, and
 * for every other subclass it defers to buildActionConfig.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Abstract base whose subclasses carry no overriding logic shown here; instead the final methods
 * below test which subclass this is and read that subclass's fields, so adding a new subclass
 * means adding a branch to buildActionConfig.
 */
public abstract class ScopedServiceBase {
    /**
     * For a LinkOpenMapActionBuilder it picks, in order, a URL-style button, a map button for
     * eligible attachments, a map button for MESSAGE_PAGE links, and finally a logged open-link
     * button; the first rule that yields a config wins. immutableMap is used only by that last
     * fallback and is ignored when another subclass is routed to buildActionConfig.
     */
    public final ServiceInitializer buildLinkActionConfig(ComponentContext componentContext, FeedEnvironment environment, StoryAttachmentHolder storyAttachmentHolder, ImmutableMap immutableMap) {
        if (!(this instanceof LinkOpenMapActionBuilder)) {
            return buildActionConfig(componentContext, environment, storyAttachmentHolder);
        } else {
            LinkOpenMapActionBuilder linkOpenMapActionBuilder = (LinkOpenMapActionBuilder) this;
            ServiceInitializer config;
            // Every rule below reads this same link, so a missing LinkOpenActionLink ends the
            // method with null before any config is built.
            GraphQLStoryActionLink actionLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "LinkOpenActionLink");
            boolean z = false;
            // The button is allowed only when the link exists, its AJC() text is non-empty and its
            // style is one of the two listed; any other style, such as a null style, leaves z
            // false.
            if (actionLink != null && !Strings.isNullOrEmpty(actionLink.AJC())) {
                GraphQLCallToActionStyle style = actionLink.AHR();
                z = style == GraphQLCallToActionStyle.BUTTON_WITH_TEXT_ONLY || style == GraphQLCallToActionStyle.VIDEO_DR_STYLE;
            }
            if (!z) {
                return null;
            }
            config = null;
            // First rule: an OPEN_URL link whose AHL(-739635291, 89) string is non-empty gets that
            // string as its title and the link builder's plain click listener; an empty string
            // leaves config null so the later rules run.
            if (actionLink.AHS() == GraphQLCallToActionType.OPEN_URL) {
                String url = ((BaseModelWithTree) actionLink).AHL(-739635291, 89);
                if (!Strings.isNullOrEmpty(url)) {
                    config = APAProviderShape0S0000000.A00(2);
                    config.title = url;
                    config.iconRes = 2131231428;
                    config.clickListener = linkOpenMapActionBuilder.linkBuilder.createClickListener(storyAttachmentHolder, actionLink);
                }
            }
            if (config == null) {
                // Second rule: both the attachment's eligibility and a non-empty page id from the
                // link are required; the title then comes from the link's AJC() text and the click
                // opens the map listener.
                String pageId = MessengerSendMessageHandler.getPageId(actionLink);
                if (ActionEligibility.isEligible((GraphQLStoryAttachment) storyAttachmentHolder.value) && !Strings.isNullOrEmpty(pageId)) {
                    config = APAProviderShape0S0000000.A00(2);
                    config.title = actionLink.AJC();
                    config.iconRes = 2132148762;
                    config.clickListener = linkOpenMapActionBuilder.mapBuilder.createMapListener(storyAttachmentHolder);
                }
            }
            // Third rule covers what the second one skips: an attachment that is not eligible but
            // whose link type is MESSAGE_PAGE still gets the same map button when the page id is
            // non-empty.
            if (config == null && actionLink.AHS() == GraphQLCallToActionType.MESSAGE_PAGE) {
                String pageId = MessengerSendMessageHandler.getPageId(actionLink);
                if (!Strings.isNullOrEmpty(pageId)) {
                    config = APAProviderShape0S0000000.A00(2);
                    config.title = actionLink.AJC();
                    config.iconRes = 2132148762;
                    config.clickListener = linkOpenMapActionBuilder.mapBuilder.createMapListener(storyAttachmentHolder);
                }
            }
            // Fallback always produces a config, so once the style check has passed this method
            // never returns null; the link is looked up again so the logged listener receives it
            // directly.
            if (config == null) {
                config = APAProviderShape0S0000000.A00(2);
                config.title = actionLink.AJC();
                GraphQLStoryActionLink openLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "LinkOpenActionLink");
                StoryAttachmentHolder parentHolder = StoryResolver.getParentHolder(storyAttachmentHolder);
                // Surface tag: the feed list type in lower case, suffixed with "_ads" for sponsored stories
                String surface = null;
                // The surface tag is built only when a parent holder exists and the attachment's
                // AHQ() node has a non-null ANz(); otherwise null is passed to the listener.
                if (parentHolder != null) {
                    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyAttachmentHolder.value;
                    GraphQLNode node = attachment == null ? null : attachment.AHQ();
                    if (node != null && node.ANz() != null) {
                        StringBuilder builder = new StringBuilder();
                        // Example: with an environment that is not a HasFeedListType and a
                        // sponsored parent, only "_ads" is appended, so surface becomes "_ads";
                        // with neither, it is the empty string rather than null.
                        if (environment instanceof HasFeedListType) {
                            FeedListType feedListType = ((HasFeedListType) environment).getFeedListType();
                            if (feedListType != null) {
                                // Locale.ENGLISH keeps the lower-casing of the enum name
                                // independent of the device locale.
                                builder.append(feedListType.getSurface().name().toLowerCase(Locale.ENGLISH));
                            }
                        }
                        if (SponsoredStoryUtil.isSponsored(parentHolder)) {
                            builder.append("_ads");
                        }
                        surface = builder.toString();
                    }
                }
                config.clickListener = linkOpenMapActionBuilder.linkBuilder.createLoggedClickListener(storyAttachmentHolder, openLink, surface, immutableMap);
            }
            return config;
        }
    }

    /** The button for the attachment in props, seen as a holder of its attachment. */
    public final ActionComponent buildComponent(ComponentContext componentContext, FeedEnvironment environment, FeedProps props) {
        StoryAttachmentHolder holder = props instanceof StoryAttachmentHolder ? (StoryAttachmentHolder) props : new StoryAttachmentHolder<>(props.value, props.parent);
        return buildComponent(componentContext, environment, holder);
    }

    /**
     * Renders the config from buildActionConfig as an ActionComponent. The config is dropped when
     * it is null or when it has neither a title nor an icon; a prompt button with only an icon
     * therefore still renders, and an iconRes of 0 still counts as present because only null is
     * rejected.
     */
    public final ActionComponent buildComponent(ComponentContext componentContext, FeedEnvironment environment, StoryAttachmentHolder storyAttachmentHolder) {
        ServiceInitializer config = buildActionConfig(componentContext, environment, storyAttachmentHolder);
        if (config == null || (config.title == null && config.iconRes == null)) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 builder = ActionComponent.create(componentContext);
        // The config key keys the component so Litho can tell buttons apart; the fields below are
        // then set one by one on the builder's component.
        builder.A29(config.key, 67);
        ((ActionComponent) builder.A02).text = config.title;
        ((ActionComponent) builder.A02).icon = ServiceInitializer.resolveDrawable(componentContext, null, config.iconRes);
        ((ActionComponent) builder.A02).secondaryIcon = ServiceInitializer.resolveDrawable(componentContext, null, config.secondaryIconRes);
        ((ActionComponent) builder.A02).contentDescription = config.contentDescription;
        ((ActionComponent) builder.A02).tint = config.tint;
        ((ActionComponent) builder.A02).enabled = config.enabled;
        ((ActionComponent) builder.A02).pressed = false;
        ((ActionComponent) builder.A02).clickListener = config.clickListener;
        ((ActionComponent) builder.A02).extra = config.extra;
        ((ActionComponent) builder.A02).subtitle = null;
        // The accessory component, when present, is shallow-copied so the instance held by the
        // config is not attached to this button directly.
        Component resolveComponent = ServiceInitializer.resolveComponent(config, componentContext);
        ((ActionComponent) builder.A02).accessoryComponent = resolveComponent == null ? null : resolveComponent.makeShallowCopy();
        return builder.A1p();
    }

    /**
     * Dispatch on the runtime subclass: only the first matching instanceof branch runs. Any
     * subclass not matched by an earlier test reaches the final cast to ToggleActionBuilder, which
     * throws ClassCastException if it is some other type. A null return means the subclass found
     * nothing to show.
     */
    private final ServiceInitializer buildActionConfig(ComponentContext componentContext, FeedEnvironment environment, StoryAttachmentHolder storyAttachmentHolder) {
        if (!(this instanceof WatchLaterActionBuilder)) {
            if (!(this instanceof VisitShowActionBuilder)) {
                if (!(this instanceof UnconnectedStoryActionBuilder)) {
                    if (this instanceof EventCohostHelper) {
                        EventCohostHelper eventCohostHelper = (EventCohostHelper) this;
                        // Without a parent story there is nothing to share; the problem is
                        // reported under "ShareActionButton" and no button is built.
                        if (StoryResolver.getParentHolder(storyAttachmentHolder) == null) {
                            eventCohostHelper.config.report("ShareActionButton", "attachment.getParentStory() is null");
                            return null;
                        }
                        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                        config.title = componentContext.getString(2131832183);
                        StoryAttachmentHolder parentHolder = StoryResolver.getParentHolder(storyAttachmentHolder);
                        // The listener targets the first entry of the root story's AJJ(259) list,
                        // so that list must hold at least one story; the environment must also be
                        // a HasFeedListType or the cast throws.
                        config.clickListener = new EventActionClickListener(eventCohostHelper, parentHolder.child((GraphQLStory) StoryHierarchyUtil.getRootStory((GraphQLStory) parentHolder.value).AJJ(259).get(0)), ((HasFeedListType) environment).getFeedListType());
                        return config;
                    }
                    if (this instanceof SearchUnitActionBuilder) {
                        SearchUnitActionBuilder searchUnitActionBuilder = (SearchUnitActionBuilder) this;
                        GraphQLStoryActionLink searchLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "SearchUnitActionLink");
                        // A missing SearchUnitActionLink throws here instead of returning null, so
                        // search builders require attachments that carry that link.
                        Preconditions.checkNotNull(searchLink);
                        String str = searchLink.AJC();
                        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                        config.title = str;
                        config.clickListener = searchUnitActionBuilder.listenerFactory.createSearchUnitListener(storyAttachmentHolder, searchUnitActionBuilder.searchContext);
                        return config;
                    }
                    if (this instanceof LinkOpenActionBuilder) {
                        LinkOpenActionBuilder linkOpenActionBuilder = (LinkOpenActionBuilder) this;
                        // Without a LinkOpenActionLink there is no button at all.
                        GraphQLStoryActionLink openLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "LinkOpenActionLink");
                        if (openLink == null) {
                            return null;
                        }
                        GQLTypeModelWTreeShape1S0000000 actionModel = openLink.AIh();
                        int i;
                        // The icon is shown only when the link's AIh() model exists and its
                        // AJL(439) flag is set; otherwise iconRes is 0, which buildComponent still
                        // accepts because the title is set.
                        if (actionModel == null || !actionModel.AJL(439)) {
                            i = 0;
                        } else {
                            i = 2132148761;
                        }
                        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                        config.title = openLink.AJC();
                        // The plain listener from the injected ActionLinkHelper is wrapped in
                        // LinkOpenClickWrapper; the link is fetched a second time here, which
                        // returns the same link as openLink.
                        config.clickListener = new LinkOpenClickWrapper(((ActionLinkHelper) Injector.get(0, 9591, linkOpenActionBuilder.scope)).createClickListener(storyAttachmentHolder, ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "LinkOpenActionLink")));
                        config.iconRes = i;
                        return config;
                    }
                    if (this instanceof MessengerGroupJoinActionBuilder) {
                        MessengerGroupJoinActionBuilder messengerGroupJoinActionBuilder = (MessengerGroupJoinActionBuilder) this;
                        GraphQLStoryActionLink joinLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "MessengerGroupJoinableActionLink");
                        // A missing link or empty link text falls back to a string resource for
                        // the title, so this branch always returns a config.
                        String str = joinLink != null ? joinLink.AJC() : null;
                        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                        config.title = Strings.isNullOrEmpty(str) ? componentContext.getText(2131828003) : str;
                        ScopedProvider scopedProvider = messengerGroupJoinActionBuilder.scope;
                        config.clickListener = new MessengerClickListener((MessengerService) Injector.get(0, 9321, scopedProvider), storyAttachmentHolder);
                        // The injected boolean picks between two icon resources.
                        config.iconRes = ((Boolean) Injector.get(1, 24997, scopedProvider)).booleanValue() ? 2132149921 : 2132148761;
                        return config;
                    }
                    if (this instanceof PromptActionBuilder) {
                        PromptActionBuilder promptActionBuilder = (PromptActionBuilder) this;
                        // Icon-only button: no title is set, so the content description is its
                        // only text.
                        ServiceInitializer config = APAProviderShape0S0000000.A00(3);
                        FeatureGate featureGate = promptActionBuilder.featureGate;
                        int i3;
                        // The alternate icon needs both a supported "16.0" version and an enabled
                        // gate; failing either check selects the default icon.
                        if (!featureGate.isVersionSupported("16.0") || !featureGate.isEnabled()) {
                            i3 = 0;
                        } else {
                            i3 = 1;
                        }
                        config.iconRes = i3 != 0 ? 2132148763 : 2132149477;
                        config.contentDescription = promptActionBuilder.description;
                        config.clickListener = new ActionOnClick(promptActionBuilder.promptHandler, storyAttachmentHolder);
                        return config;
                    }
                    if (this instanceof LinkOpenMapActionBuilder) {
                        // Routed through buildLinkActionConfig with no map, so its fallback
                        // listener is logged without extra values.
                        return ((LinkOpenMapActionBuilder) this).buildLinkActionConfig(componentContext, environment, storyAttachmentHolder, null);
                    }
                    if (this instanceof ClickHost) {
                        ClickHost clickHost = (ClickHost) this;
                        // firstActionLink must return a link for AI2() to be called on it; a link
                        // without a page gives no button.
                        GraphQLPage page = ActionLinkUtil.firstActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value).AI2();
                        if (page == null) {
                            return null;
                        }
                        // AHq() sets both the enabled state and which of the two builder texts
                        // describes the button.
                        boolean active = page.AHq();
                        ServiceInitializer config = APAProviderShape0S0000000.A00(4);
                        config.enabled = active;
                        config.iconRes = 2132149432;
                        config.clickListener = new PageLikeButtonListener(clickHost, storyAttachmentHolder);
                        config.contentDescription = active ? clickHost.activeText : clickHost.inactiveText;
                        return config;
                    }
                    if (!(this instanceof LeadGenActionBuilder)) {
                        if (!(this instanceof MessageActionBuilder)) {
                            if (!(this instanceof OpenStoryActionBuilder)) {
                                if (!(this instanceof FollowShowPageController)) {
                                    if (!(this instanceof SaveActionBuilder)) {
                                        if (!(this instanceof FollowActionBuilder)) {
                                            if (!(this instanceof NoopActionBuilder)) {
                                                ToggleActionBuilder toggleActionBuilder = (ToggleActionBuilder) this;
                                                if (storyAttachmentHolder == null) {
                                                    return null;
                                                }
                                                // The selected state drives both the enabled flag
                                                // and the choice between the two descriptions; the
                                                // two icon resources are fixed for both states.
                                                boolean selected = AttachmentStyleChecker.isSelected((GraphQLStoryAttachment) storyAttachmentHolder.value);
                                                ServiceInitializer config = APAProviderShape0S0000000.A00(4);
                                                config.enabled = selected;
                                                config.contentDescription = selected ? toggleActionBuilder.activeDescription : toggleActionBuilder.inactiveDescription;
                                                config.iconRes = 2131232734;
                                                config.secondaryIconRes = 2131232673;
                                                config.clickListener = new ToggleButtonListener(toggleActionBuilder, storyAttachmentHolder);
                                                return config;
                                            }
                                            // NoopActionBuilder always returns null, so
                                            // buildComponent never renders a button for it.
                                            return null;
                                        }
                                        FollowActionBuilder followActionBuilder = (FollowActionBuilder) this;
                                        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) storyAttachmentHolder.value;
                                        GraphQLStoryActionLink followLink = ActionLinkUtil.findActionLink(graphQLStoryAttachment, "LinkOpenActionLink");
                                        // Only links that FollowActionBuilder accepts as follow
                                        // links produce a button; a null link is passed straight
                                        // to that check.
                                        if (!FollowActionBuilder.isFollowLink(followLink)) {
                                            return null;
                                        }
                                        GraphQLStory story = StoryResolver.getParentStory(storyAttachmentHolder);
                                        // Per-attachment state cached in the environment for the
                                        // parent story: the label is filled from the link text and
                                        // the listener is created only on first use, then written
                                        // back, so later rebuilds reuse the same label and
                                        // listener and any label set later by the listener
                                        // survives.
                                        StoryCacheEntry storyCacheEntry = (StoryCacheEntry) ((ClickEnvironmentMarker) environment).getState(new FollowLinkCacheKey(graphQLStoryAttachment), story);
                                        if (storyCacheEntry.label == null) {
                                            storyCacheEntry.label = followLink.AJC();
                                        }
                                        if (storyCacheEntry.listener == null) {
                                            storyCacheEntry.listener = new StoryCacheListener(followActionBuilder);
                                        }
                                        ((ClickEnvironmentMarker) environment).setState(new FollowLinkCacheKey(graphQLStoryAttachment), storyCacheEntry, story);
                                        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                                        config.title = storyCacheEntry.label;
                                        config.clickListener = followActionBuilder.linkHelper.createClickListener(storyAttachmentHolder, ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "LinkOpenActionLink"));
                                        // The cached listener travels in the config's extra field
                                        // and ends up on the component.
                                        config.extra = storyCacheEntry.listener;
                                        return config;
                                    }
                                    SaveActionBuilder saveActionBuilder = (SaveActionBuilder) this;
                                    GraphQLStoryActionLink saveLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "SaveActionLink");
                                    // A missing SaveActionLink or a link without an AHy() node
                                    // counts as not saved.
                                    GraphQLNode node = saveLink == null ? null : saveLink.AHy();
                                    boolean z;
                                    if (node != null) {
                                        String typeName = ((TreeJNI) node).getTypeName();
                                        // Example: a node whose type name is "OfferX" and whose
                                        // own state is SAVED fails this test, but if the parent
                                        // story has no AIc() model the code below reads the node's
                                        // state again and still ends with z true.
                                        boolean nodeSaved = typeName != null && !typeName.equals("OfferX") && node.AKG() == GraphQLSavedState.SAVED;
                                        if (nodeSaved) {
                                            z = true;
                                        } else {
                                            // Prefer the saved state of the parent story when it has one
                                            GraphQLStory story = StoryResolver.getParentStory(storyAttachmentHolder);
                                            GQLTypeModelWTreeShape1S0000000 savable;
                                            GraphQLSavedState savedState;
                                            if (story != null && (savable = story.AIc()) != null) {
                                                savedState = savable.getSavedState(0);
                                            } else {
                                                savedState = node.AKG();
                                            }
                                            z = savedState == GraphQLSavedState.SAVED;
                                        }
                                    } else {
                                        z = false;
                                    }
                                    int i;
                                    // z also chooses between the two content description strings,
                                    // so screen readers hear the saved or unsaved wording.
                                    if (z) {
                                        i = 2131820763;
                                    } else {
                                        i = 2131820762;
                                    }
                                    ServiceInitializer config = APAProviderShape0S0000000.A00(4);
                                    config.enabled = z;
                                    config.secondaryIconRes = 2131231750;
                                    config.iconRes = 2131231747;
                                    config.contentDescription = componentContext.getString(i);
                                    config.tint = SaveActionBuilder.TINT;
                                    GraphQLStoryActionLink saveLink2 = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "SaveActionLink");
                                    // The handler object is built only to obtain its click
                                    // listener; it receives the save link's AHy() node, or null
                                    // when the link is missing, and the "native_story" tag.
                                    config.clickListener = new SaveButtonClickHandler(saveActionBuilder.saveController, saveActionBuilder.saveLogger, saveActionBuilder.saveNotifier, componentContext.androidContext, saveLink2 == null ? null : saveLink2.AHy(), "native_story", StoryResolver.getParentHolder(storyAttachmentHolder), saveActionBuilder.saveCallbacks, environment, storyAttachmentHolder).clickListener;
                                    return config;
                                }
                                FollowShowPageController followShowPageController = (FollowShowPageController) this;
                                // The shared base config may be null, in which case no button is
                                // shown.
                                ServiceInitializer config = FollowShowPageController.buildBaseConfig(componentContext, storyAttachmentHolder);
                                if (config == null) {
                                    return null;
                                }
                                String str2;
                                // Switch on the ordinal of the feed list surface
                                switch (((HasFeedListType) environment).getFeedListType().getSurface().ordinal()) {
                                    case 23:
                                        str2 = "STORY_ATTACHMENT_NEWSFEED";
                                        break;
                                    case 57:
                                        str2 = "STORY_ATTACHMENT_PAGE_TIMELINE";
                                        break;
                                    default:
                                        str2 = "STORY_ATTACHMENT";
                                        break;
                                }
                                config.clickListener = new FollowShowClickListener(followShowPageController, storyAttachmentHolder, environment, str2, null);
                                return config;
                            }
                            OpenStoryActionBuilder openStoryActionBuilder = (OpenStoryActionBuilder) this;
                            GraphQLStory story = StoryResolver.getParentStory(storyAttachmentHolder);
                            // Per-story state from the environment; the same state object is
                            // handed to the click listener so a click can change what later
                            // rebuilds read.
                            OpenStoryState openStoryState = (OpenStoryState) ((ClickEnvironmentMarker) environment).getState(new OpenStoryKey(story), story);
                            // The enabled flag both enables the button and picks which of the two
                            // title strings it shows.
                            boolean z3 = openStoryState.enabled;
                            ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                            config.enabled = z3;
                            if (z3) {
                                config.title = openStoryActionBuilder.resources.getString(2131830234);
                            } else {
                                config.title = openStoryActionBuilder.resources.getString(2131830213);
                            }
                            config.clickListener = new OpenStoryClickListener(openStoryActionBuilder, storyAttachmentHolder, environment, openStoryState);
                            return config;
                        }
                        MessageActionBuilder messageActionBuilder = (MessageActionBuilder) this;
                        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                        // Title and content description come from two separate strings of the
                        // builder's own context, not the component context.
                        config.title = messageActionBuilder.context.getString(2131830214);
                        config.clickListener = new MessageClickListener(messageActionBuilder, storyAttachmentHolder, componentContext);
                        config.contentDescription = messageActionBuilder.context.getString(2131826475);
                        return config;
                    }
                    LeadGenActionBuilder leadGenActionBuilder = (LeadGenActionBuilder) this;
                    GraphQLStoryActionLink leadGenLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "LeadGenActionLink");
                    // A missing LeadGenActionLink throws here, while a present link with empty
                    // text only hides the button.
                    Preconditions.checkNotNull(leadGenLink);
                    String str2 = leadGenLink.AJC();
                    if (StringUtil.isEmpty(str2)) {
                        return null;
                    }
                    ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                    config.title = str2;
                    int i5;
                    GQLTypeModelWTreeShape1S0000000 leadGenModel = leadGenLink.AIb();
                    // The icon appears only when the link's AIb() model exists and its AJL(285)
                    // flag is set; otherwise iconRes is 0 and only the title shows.
                    if (leadGenModel == null || !leadGenModel.AJL(285)) {
                        i5 = 0;
                    } else {
                        i5 = 1;
                    }
                    config.iconRes = i5 != 0 ? 2132149026 : 0;
                    // The lead gen handler builds the listener from the builder's lead gen context
                    // and the environment, with null as its last argument.
                    config.clickListener = leadGenActionBuilder.leadGenHandler.createLeadGenListener(storyAttachmentHolder, leadGenActionBuilder.leadGenContext, environment, null);
                    return config;
                } else {
                    UnconnectedStoryActionBuilder unconnectedStoryActionBuilder = (UnconnectedStoryActionBuilder) this;
                    // Both the link and its AI2() page are required; either one missing gives no
                    // button.
                    GraphQLStoryActionLink actionLink = ActionLinkUtil.findActionLink((GraphQLStoryAttachment) storyAttachmentHolder.value, "UnconnectedStoryActionLink");
                    if (actionLink == null) {
                        return null;
                    }
                    GraphQLPage page = actionLink.AI2();
                    if (page == null) {
                        return null;
                    }
                    String linkType = ((BaseModelWithTree) actionLink).AHL(-1320057868, 170);
                    // A link type of "like", in any letter case, selects the like button; any
                    // other type, including null, selects the subscribe button below.
                    boolean z = linkType != null && linkType.equalsIgnoreCase("like");
                    ServiceInitializer config;
                    String fallback;
                    String label;
                    if (z) {
                        boolean liked = page.AHq();
                        // With the gatekeeper on, the like button is icon-only with an enabled
                        // flag and a content description; with it off, it is a text button. In
                        // both cases the label is picked by the liked state.
                        if (((Gatekeeper) unconnectedStoryActionBuilder.gatekeeper).getBoolean(291349106731448L, false)) {
                            config = APAProviderShape0S0000000.A00(4);
                            config.enabled = liked;
                            config.iconRes = 2132149432;
                            if (liked) {
                                fallback = unconnectedStoryActionBuilder.resources.getString(2131825272);
                                // Labels supplied by the link, read with AHL 172 for the active
                                // state and 171 for the inactive state, take precedence over the
                                // resource strings, which are used only when the link label is
                                // null.
                                label = ((BaseModelWithTree) actionLink).AHL(-1129970374, 172);
                            } else {
                                fallback = unconnectedStoryActionBuilder.resources.getString(2131825196);
                                label = ((BaseModelWithTree) actionLink).AHL(-2037299105, 171);
                            }
                            config.contentDescription = label != null ? label : fallback;
                        } else {
                            config = APAProviderShape0S0000000.A00(2);
                            if (!liked) {
                                fallback = componentContext.getString(2131825196);
                                label = ((BaseModelWithTree) actionLink).AHL(-2037299105, 171);
                            } else {
                                fallback = componentContext.getString(2131825272);
                                label = ((BaseModelWithTree) actionLink).AHL(-1129970374, 172);
                            }
                            config.title = label != null ? label : fallback;
                        }
                    } else {
                        // A page counts as subscribed only when AHR() equals
                        // GraphQLSubscribeStatus.A03; every other status gets the unsubscribed
                        // wording.
                        boolean subscribed = page.AHR() == GraphQLSubscribeStatus.A03;
                        config = APAProviderShape0S0000000.A00(2);
                        if (!subscribed) {
                            fallback = componentContext.getString(2131825235);
                            label = ((BaseModelWithTree) actionLink).AHL(-2037299105, 171);
                        } else {
                            fallback = componentContext.getString(2131825236);
                            label = ((BaseModelWithTree) actionLink).AHL(-1129970374, 172);
                        }
                        config.title = label != null ? label : fallback;
                    }
                    // Every Unconnected config, like or subscribe, shares the same listener type,
                    // which receives the environment.
                    config.clickListener = new UnconnectedClickListener(unconnectedStoryActionBuilder, storyAttachmentHolder, environment);
                    return config;
                }
            } else {
                VisitShowActionBuilder visitShowActionBuilder = (VisitShowActionBuilder) this;
                GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) storyAttachmentHolder.value;
                // A null attachment value or a missing VisitShowAggregationActionLink skips the
                // button, as does a link whose AI2() is null; those cases fall through to the
                // final null return.
                GraphQLStoryActionLink actionLink = graphQLStoryAttachment2 == null ? null : ActionLinkUtil.findActionLink(graphQLStoryAttachment2, "VisitShowAggregationActionLink");
                if (!(actionLink == null || actionLink.AI2() == null)) {
                    ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                    config.title = componentContext.getString(2131831040);
                    config.iconRes = 2132149908;
                    GraphQLStoryAttachment graphQLStoryAttachment3 = (GraphQLStoryAttachment) storyAttachmentHolder.value;
                    GraphQLStoryActionLink graphQLStoryActionLink = graphQLStoryAttachment3 == null ? null : ActionLinkUtil.findActionLink(graphQLStoryAttachment3, "VisitShowAggregationActionLink");
                    // The link is looked up again under the same conditions already checked above,
                    // so here the listener is always created.
                    config.clickListener = (graphQLStoryActionLink == null || graphQLStoryActionLink.AI2() == null) ? null : new VisitShowClickListener(visitShowActionBuilder, componentContext, graphQLStoryActionLink);
                    return config;
                }
            }
        } else {
            WatchLaterActionBuilder watchLaterActionBuilder = (WatchLaterActionBuilder) this;
            GraphQLStoryAttachment graphQLStoryAttachment4 = (GraphQLStoryAttachment) storyAttachmentHolder.value;
            // Same guard as the visit-show branch: no attachment, no WatchLaterShowActionLink or
            // no AI2() on it means no button.
            GraphQLStoryActionLink actionLink = graphQLStoryAttachment4 == null ? null : ActionLinkUtil.findActionLink(graphQLStoryAttachment4, "WatchLaterShowActionLink");
            if (!(actionLink == null || actionLink.AI2() == null)) {
                // The AHN(107628971, 157) flag picks which of the two title strings is shown.
                boolean saved = ((BaseModelWithTree) actionLink).AHN(107628971, 157);
                ServiceInitializer config = APAProviderShape0S0000000.A00(2);
                config.title = saved ? componentContext.getString(2131831037) : componentContext.getString(2131831039);
                config.clickListener = new WatchLaterClickListener(watchLaterActionBuilder, storyAttachmentHolder, componentContext);
                return config;
            }
        }
        // Reached only by the watch-later and visit-show branches when their link or its page is
        // missing.
        return null;
    }
}
