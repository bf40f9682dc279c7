/*
 * Lays out a cover-photo share attachment as a Litho component and handles its clicks.
 * onCreateLayout fetches helpers from the ServiceLocator through serviceRegistry, builds context
 * text, title, subtitle, media and an action button into an AttachmentLayoutComponent, and
 * registers click events by integer id. dispatchOnEvent sends those ids back to bindFooter or to
 * HeaderActorClickHelper. The state object holds a log key and an AtomicReference to an image
 * validator listener; initState creates them, transferState carries them to the next instance, and
 * both buildChildProps and onCreateLayout read them.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFooterActionIconOption;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;

/**
 * Fields marked Comparable are the inputs Litho compares between instances; the state field is
 * what initState fills and transferState moves forward.
 */
public final class CoverPhotoShareComponent extends Component {
    /**
     * Passed to every ServiceLocator.getService call together with an index and an id to obtain
     * helpers such as the gatekeeper store and the click helpers.
     */
    public ScopeSnapshot serviceRegistry;
    /**
     * Filled by applyProps from a parent's child-props container and used by initState as the
     * parent of this component's own log key.
     */
    @com.facebook.litho.annotations.Comparable(type=13) public LogContext componentKey;
    @com.facebook.litho.annotations.Comparable(type=13) public FeedProps storyProps;
    @com.facebook.litho.annotations.Comparable(type=13) public ActionHandler3 feedContext;
    /**
     * Shared mutable state: the listener reference is created once in initState and then reused
     * across layouts, because transferState copies the same reference object forward.
     */
    @com.facebook.litho.annotations.Comparable(type=14) public AdImageValidatorState state;

    /**
     * Click handling for the card body and the footer. The extra tracking-code step runs only for
     * feed viewers; every click then ends in HeaderActorClickHelper.handleClick with a final
     * argument of false.
     */
    public static void bindFooter(LogContext parentKey, ActionHandler3 feedContext, FeedProps storyProps, View targetView, boolean isFooterClicked, ClickHandlerRegistry clickHandlerRegistry, HeaderActorClickHelper headerActorClickHelper) {
        // The cast assumes feedContext also implements HasFeedListType; other viewer types skip
        // straight to the header click.
        if (FeedViewerType.FEED.equals(((HasFeedListType) feedContext).getFeedListType().getViewerType())) {
            clickHandlerRegistry.isInitialized = true;
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyProps.attachment;
            // Tracking codes come only from a resolved parent. With no parent, the attachment's
            // details are logged as a warning and nothing is cached.
            FeedProps parentProps = StoryResolver.resolveParent(storyProps);
            ArrayNode trackingCodes = null;
            if (parentProps != null) {
                trackingCodes = ArrayNodeFactory.buildArrayNode(parentProps);
            } else {
                Object[] logArgs = new Object[7];
                logArgs[0] = "CoverPhotoShareComponentSpec";
                logArgs[1] = parentProps;
                logArgs[2] = Strings.nullToEmpty(attachment.AHg());
                logArgs[3] = AttachmentImageHelper.getImageUrl(attachment);
                GraphQLTextWithEntities titleEntities = attachment.AHT();
                String title;
                // Falls back to the literal "Empty Title" when there are no title entities or
                // their text is null or empty, so the log line always has a title value.
                if (titleEntities == null || StringUtil.isNullOrEmpty(title = titleEntities.BK3())) {
                    title = "Empty Title";
                }
                logArgs[4] = title;
                logArgs[5] = AttachmentStyleChecker.getSubtitleText(attachment);
                logArgs[6] = attachment.AHc();
                Logger2.logWarningFormat("CoverPhotoShareComponentSpec", "%s parent:%s, url:%s mediaUrl:%s title:%s subtitle:%s dedupkey:%s", logArgs);
            }
            // Stores the codes as JSON text under "tracking_codes" in the registry cache, or logs
            // a warning when the JSON string is empty.
            if (trackingCodes != null) {
                String trackingCodesJson = trackingCodes.toString();
                if (Strings.isNullOrEmpty("tracking_codes")) {
                    Logger2.logWarning("InstantArticleFeedSurveyController", StringTable.$const$string(201));
                } else if (!Strings.isNullOrEmpty(trackingCodesJson)) {
                    clickHandlerRegistry.cache.put("tracking_codes", trackingCodesJson);
                } else {
                    Logger2.logWarning("InstantArticleFeedSurveyController", StringTable.$const$string(202));
                }
            }
        }
        // A footer click logs under a child key named "FigAttachmentFooterComponent" with 259,
        // derived from parentKey; a body click logs under parentKey itself.
        HeaderActorClickHelper.handleClick(headerActorClickHelper, isFooterClicked ? ComponentKeyFactory.create(LogContext.childOf(parentKey, "FigAttachmentFooterComponent"), 259) : parentKey, targetView, storyProps, (AdBreakController3) feedContext, false);
    }

    /**
     * True only when the attachment has a "LinkOpenActionLink" action link and that link's field
     * read with these arguments is a non-empty string.
     */
    private static boolean hasLinkOpenAction(GraphQLStoryAttachment attachment) {
        BaseModelWithTree outgoingLinkEncounteredLink = ActionLinkFinder.findActionLink(attachment, "LinkOpenActionLink");
        return outgoingLinkEncounteredLink != null && !StringUtil.isNullOrEmpty(outgoingLinkEncounteredLink.AHL(779902055, 271));
    }

    /**
     * Passes data down to child components. The LogContext entry tells children what key to use as
     * their parent, and the ImageValidatorHolder entry is either a holder or null.
     */
    public final StateContainer2 buildChildProps(ComponentContext context, StateContainer2 propContainer) {
        // Entries are written to the result of copyOf rather than to the container that was passed
        // in.
        propContainer = StateContainer2.copyOf(propContainer);
        propContainer.put(LogContext.class, this.state.ownKey);
        FeedProps prop = this.storyProps;
        ScopeSnapshot scopeSnapshot = this.serviceRegistry;
        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getService(7, 41425, scopeSnapshot);
        AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) ServiceLocator.getService(6, 33628, scopeSnapshot);
        AtomicReference listenerReference = this.state.adImageValidatorControllerListenerReference;
        String str = null;
        Object imageValidatorHolder = null;
        // A holder is created only when all three conditions are met: the story is an ad, the gate
        // is open, and the state holds a listener reference. Otherwise a null holder is stored for
        // children.
        if (AttachmentUtil.isAd(prop.feedUnit) && gatekeeperStore.isGateOpen(285254548198275L) && listenerReference != null) {
            ImageValidatorListener listener = (ImageValidatorListener) listenerReference.get();
            // The listener is built lazily on the first qualifying call and stored in the shared
            // reference, so later layouts and onCreateLayout reuse the same instance.
            if (listener == null) {
                GraphQLMedia media = ((GraphQLStoryAttachment) prop.attachment).AHP();
                GraphQLImage graphQLImage;
                // Picks the first image getter's result and falls back to the second when it is
                // null; with no media the image URL passed to the listener stays null.
                if (media == null) {
                    graphQLImage = null;
                } else {
                    graphQLImage = media.AHi();
                    if (graphQLImage == null) {
                        graphQLImage = media.AHl();
                    }
                }
                if (graphQLImage != null) {
                    str = graphQLImage.AHS();
                }
                listener = new ImageValidatorListener(prop, analyticsLogger6, "CoverPhotoShareComponentSpec", str);
                listenerReference.set(listener);
            }
            imageValidatorHolder = new ImageValidatorHolder(listener);
        }
        // Always written, even as null, so a child never sees a holder left over from the incoming
        // container.
        propContainer.put(ImageValidatorHolder.class, imageValidatorHolder);
        return propContainer;
    }

    /**
     * Runs once for a new component, creating an empty listener reference and a log key named
     * "CoverPhotoShareComponent" under componentKey. Each value is copied into state only when its
     * holder is non-null.
     */
    public final void initState(ComponentContext mComponentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        StateHolder5 stateHolder2 = stateHolder;
        stateHolder = new StateHolderImpl();
        stateHolder2.set(new AtomicReference<>(null));
        stateHolder.set(LogContext.create(this.componentKey, "CoverPhotoShareComponent"));
        if (stateHolder2.value != null) {
            this.state.adImageValidatorControllerListenerReference = (AtomicReference) stateHolder2.value;
        }
        if (stateHolder.value != null) {
            this.state.ownKey = (LogContext) stateHolder.value;
        }
    }

    /**
     * Keeps the listener reference and log key the same across component instances, so a listener
     * created once keeps receiving size updates.
     */
    public final void transferState(StateContainer mPreviousState, StateContainer mNextState) {
        AdImageValidatorState previousState = (AdImageValidatorState) mPreviousState;
        ((AdImageValidatorState) mNextState).adImageValidatorControllerListenerReference = previousState.adImageValidatorControllerListenerReference;
        ((AdImageValidatorState) mNextState).ownKey = previousState.ownKey;
    }

    /**
     * Reads the LogContext entry, the same key buildChildProps writes for its own children. With a
     * null container, componentKey keeps its current value.
     */
    public final void applyProps(StateContainer2 propsContainer) {
        if (propsContainer != null) {
            this.componentKey = (LogContext) propsContainer.get(LogContext.class);
        }
    }

    /**
     * Returning true makes the framework use initState, transferState and getState for this
     * component.
     */
    public final boolean hasState() {
        return true;
    }

    public final StateContainer getState() {
        return this.state;
    }

    /**
     * Routes the three event ids registered here and in onCreateLayout. Services are resolved
     * through this instance's registry, while props and state come from the instance stored on the
     * handler.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler event, Object o) {
        switch (event.id) {
            // Body and footer clicks share this id. params[1] holds the boolean supplied when the
            // handler was created: false for the body, true for the footer.
            case -2098163384:
                ClickEvent viewEvent = (ClickEvent) o;
                HasEventDispatcher componentInstance = event.instance;
                boolean isFooterClicked = (Boolean) event.params[1];
                View targetView = viewEvent.view;
                CoverPhotoShareComponent component = (CoverPhotoShareComponent) (Object) componentInstance;
                FeedProps storyProps = component.storyProps;
                ActionHandler3 feedContext = component.feedContext;
                ScopeSnapshot scopeSnapshot = this.serviceRegistry;
                HeaderActorClickHelper headerActorClickHelper = (HeaderActorClickHelper) ServiceLocator.getService(8, 9579, scopeSnapshot);
                ClickHandlerRegistry clickHandlerRegistry = (ClickHandlerRegistry) ServiceLocator.getService(3, 9294, scopeSnapshot);
                bindFooter(component.state.ownKey, feedContext, storyProps, targetView, isFooterClicked, clickHandlerRegistry, headerActorClickHelper);
                return null;
            // This id is handled by passing the context stored at params[0] and the ErrorEvent to
            // ComponentUtils.handleClick.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) event.params[0], (ErrorEvent) o);
                return null;
            // This id is the link click handler, created only when a link URL exists. It skips the
            // tracking-code work and calls handleClick with a final argument of true.
            case -319031829:
                ClickEvent viewEvent2 = (ClickEvent) o;
                HasEventDispatcher componentInstance2 = event.instance;
                View targetView2 = viewEvent2.view;
                CoverPhotoShareComponent component2 = (CoverPhotoShareComponent) (Object) componentInstance2;
                LogContext parentKey2 = component2.state.ownKey;
                FeedProps storyProps2 = component2.storyProps;
                ActionHandler3 feedContext2 = component2.feedContext;
                HeaderActorClickHelper.handleClick((HeaderActorClickHelper) ServiceLocator.getService(8, 9579, this.serviceRegistry), parentKey2, targetView2, storyProps2, (AdBreakController3) feedContext2, true);
                return null;
        }
        return null;
    }

    /**
     * Builds the whole card in one pass. The context line is share text plus attachment text, the
     * action button depends on style flags, and the three click handlers are wired to
     * dispatchOnEvent ids.
     */
    @Override
    public final Component onCreateLayout(ComponentContext mContext) {
        FeedProps storyProps = this.storyProps;
        ActionHandler3 feedContext = this.feedContext;
        ScopeSnapshot scopeSnapshot = this.serviceRegistry;
        FBAttachmentTextHelper fBAttachmentTextHelper = (FBAttachmentTextHelper) ServiceLocator.getService(4, 9291, scopeSnapshot);
        CoverPhotoFooterHelper footerHelper = (CoverPhotoFooterHelper) ServiceLocator.getService(5, 9292, scopeSnapshot);
        HeaderActorClickHelper headerActorClickHelper = (HeaderActorClickHelper) ServiceLocator.getService(8, 9579, scopeSnapshot);
        ClickHandlerRegistry clickHandlerRegistry = (ClickHandlerRegistry) ServiceLocator.getService(3, 9294, scopeSnapshot);
        AttachmentMediaHelper attachmentMediaHelper = (AttachmentMediaHelper) ServiceLocator.getService(0, 9290, scopeSnapshot);
        GatekeeperStore2 gatekeeperStore2 = (GatekeeperStore2) ServiceLocator.getService(2, 49377, scopeSnapshot);
        ScreenMetrics screenMetrics = (ScreenMetrics) ServiceLocator.getService(1, 9829, scopeSnapshot);
        LogContext ownKey = this.state.ownKey;
        AtomicReference imageValidatorListenerReference = this.state.adImageValidatorControllerListenerReference;
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) storyProps.attachment;
        // Eligible attachments get one of two fixed strings as context text. All others go through
        // the link-open check, the sponsored check and the profile or fallback text.
        boolean isEligibleAttachment = ActionEligibility.isEligible(graphQLStoryAttachment);
        GraphStoryTree storyTree = StoryResolver.getStoryTree(storyProps);
        StringBuilder sb = new StringBuilder();
        // Share text is added only when the story tree's type name is "Story" and StoryUtil allows
        // sharing; the cast relies on that type-name check.
        boolean zCanShare = storyTree != null && "Story".equals(storyTree.getTypeName()) && StoryUtil.canShare((GraphQLStory) storyTree);
        if (zCanShare) {
            sb.append(mContext.getResources().getString(2131825237));
        }
        GraphQLStoryAttachment footerAttachment = (GraphQLStoryAttachment) storyProps.attachment;
        // Attachments with an open-link action get no context text.
        contextText:
        {
            CharSequence charSequence;
            if (isEligibleAttachment) {
                Context context = mContext.context;
                if (FooterTextChecks.shouldUseLinkLabel(footerAttachment)) {
                    charSequence = context.getString(2131821745);
                } else {
                    charSequence = context.getString(2131821744);
                }
            } else {
                // This applies only to ineligible attachments. Breaking out leaves sb with at most
                // the share text and no separator.
                if (hasLinkOpenAction(footerAttachment)) {
                    break contextText;
                }
                // Sponsored stories get a fixed string. Otherwise charSequence stays null, and the
                // profile or fallback text below fills it.
                if (AttachmentChecks.isSponsoredStory((GraphQLStoryAttachment) storyProps.attachment)) {
                    charSequence = mContext.getResources().getString(2131823635);
                } else {
                    charSequence = null;
                }
                if (charSequence == null) {
                    GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) storyProps.attachment;
                    GraphQLNode targetNode = graphQLStoryAttachment2.AHQ();
                    boolean hasTargetDetails = targetNode != null && targetNode.ANz() != null;
                    if (hasTargetDetails) {
                        GQLTypeModelWTreeShape1S0000000 profileVideo = graphQLStoryAttachment2.AHQ().ANz().AJI(266);
                        if (profileVideo != null) {
                            GraphQLProfile profile = profileVideo.AJ9(2);
                            String profileName = profile != null ? profile.AHc() : "";
                            int duration = profileVideo.AHQ(20);
                            // Joins the profile name with a formatted duration, which is added
                            // only when the duration is above zero. With no profile and a duration
                            // of 0, joined is "" and the fallback text is used.
                            String joined = StringUtil.concat(profileName, duration > 0 ? ((VideoDurationFormatter) ServiceLocator.getService(3, 9293, footerHelper.injector)).formatDuration(duration) : "");
                            if (!joined.equals("")) {
                                charSequence = SpannableStringBuilder.valueOf(joined);
                            } else {
                                charSequence = FBAttachmentTextHelper.getFallbackText((GraphQLStoryAttachment) storyProps.attachment);
                            }
                        } else {
                            charSequence = FBAttachmentTextHelper.getFallbackText((GraphQLStoryAttachment) storyProps.attachment);
                        }
                    } else {
                        charSequence = FBAttachmentTextHelper.getFallbackText((GraphQLStoryAttachment) storyProps.attachment);
                    }
                }
                // If the target node has entity text, it is appended after a middle dot. For
                // example, "Alex · 2:05" with the entity text "Page" gives "Alex · 2:05 · Page".
                GraphQLNode graphQLNode = ((GraphQLStoryAttachment) storyProps.attachment).AHQ();
                GraphQLTextWithEntities graphQLEntity;
                if (graphQLNode != null) {
                    graphQLEntity = graphQLNode.ALt();
                } else {
                    graphQLEntity = null;
                }
                String entityText;
                if (graphQLEntity != null) {
                    entityText = graphQLEntity.BK3();
                } else {
                    entityText = null;
                }
                if (entityText != null) {
                    charSequence = StringUtil.join(" \u00b7 ", new Object[]{charSequence, entityText});
                }
            }
            // The separator appears only when both parts are present. Share text "Share" plus
            // context "Video" gives "Share · Video", while an empty context leaves just "Share".
            if (zCanShare && !StringUtil.isNullOrEmpty(charSequence)) {
                sb.append(" \u00b7 ");
            }
            if (!StringUtil.isNullOrEmpty(charSequence)) {
                sb.append(charSequence);
            }
        }
        String string = sb.toString();
        boolean hasLinkOpenAction = hasLinkOpenAction(graphQLStoryAttachment);
        // styleInfo controls the action button choice and the title and subtitle formatting below;
        // when it is null, the defaults are used.
        GraphQLStoryAttachmentStyleInfo styleInfo = graphQLStoryAttachment == null ? null : AttachmentUtil2.getStyleInfo(graphQLStoryAttachment, "FooterStyleInfo");
        SpannableStringBuilder buildText = fBAttachmentTextHelper.buildText(graphQLStoryAttachment);
        GraphQLMedia media = graphQLStoryAttachment.AHP();
        GraphQLImage graphQLImage;
        // Same image choice as in buildChildProps: the first image getter, then the second, or
        // null without media.
        if (media == null) {
            graphQLImage = null;
        } else {
            graphQLImage = media.AHi();
            if (graphQLImage == null) {
                graphQLImage = media.AHl();
            }
        }
        float aspectRatio = MediaAspectRatioHelper.getAspectRatio(media);
        // Updates the listener from buildChildProps with the expected rendered size, based on the
        // screen width and the media aspect ratio.
        if (imageValidatorListenerReference != null) {
            ImageValidatorListener imageValidatorListener = (ImageValidatorListener) imageValidatorListenerReference.get();
            if (imageValidatorListener != null) {
                int width = screenMetrics.getWidth();
                // Height is the screen width divided by the ratio, truncated to an int. For
                // example, a width of 1080 and a ratio of 1.5 give 720.
                int height = (int) (screenMetrics.getWidth() / aspectRatio);
                // Both fields are written under the listener's own lock, so code that synchronizes
                // on it reads a matching width and height.
                synchronized (imageValidatorListener) {
                    imageValidatorListener.width = width;
                    imageValidatorListener.height = height;
                }
            }
        }
        // Used only as the icon button's click listener. Its boolean argument is true.
        AttachmentClickListener attachmentClickListener = new AttachmentClickListener(ownKey, feedContext, storyProps, true, clickHandlerRegistry, headerActorClickHelper);
        String linkUrl;
        if (hasLinkOpenAction) {
            linkUrl = AttachmentStyleChecker.getLinkUrl(graphQLStoryAttachment);
        } else {
            linkUrl = null;
        }
        AttachmentLayoutComponent layoutComponent = new AttachmentLayoutComponent(mContext.context);
        // Records the enclosing component's global key as the owner of the new layout component.
        Component currentComponent = mContext.currentComponent;
        if (currentComponent != null) {
            ((Component) layoutComponent).ownerGlobalKey = currentComponent.globalKey;
        }
        layoutComponent.layoutStyle = 0;
        layoutComponent.environment = feedContext;
        Component actionButton;
        if (styleInfo != null) {
            // The first style flag gives an icon button and the second gives no button at all. Any
            // other style, or no style info, uses the footer helper's default button.
            if (((BaseModelWithTree) styleInfo).AHN(-2110471431, 124)) {
                GraphQLFooterActionIconOption iconOption = styleInfo.AHR();
                ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = ActionIconComponent.create(mContext);
                iconBuilder.A29(3, 67);
                // ARROW_DIAGONAL picks one drawable; every other icon option, including null,
                // picks the other.
                int iconRes = iconOption == GraphQLFooterActionIconOption.ARROW_DIAGONAL ? 2131231480 : 2131232088;
                ((ActionIconComponent) iconBuilder.A02).icon = ((ComponentBuilder) iconBuilder).resourceResolver.resolveDrawable(iconRes);
                ((ActionIconComponent) iconBuilder.A02).clickListener = attachmentClickListener;
                actionButton = iconBuilder.A1p();
            } else if (((BaseModelWithTree) styleInfo).AHN(-1773593197, 122)) {
                actionButton = null;
            } else {
                actionButton = footerHelper.buildComponent(mContext, storyProps, feedContext);
            }
        } else {
            actionButton = footerHelper.buildComponent(mContext, storyProps, feedContext);
        }
        layoutComponent.actionButton = actionButton == null ? null : actionButton.makeShallowCopy();
        layoutComponent.contextText = string;
        layoutComponent.linkUrl = linkUrl;
        // A link click handler exists only for a non-empty URL, and the URL is non-null only when
        // hasLinkOpenAction is true.
        layoutComponent.linkClickHandler = Strings.isNullOrEmpty(linkUrl) ? null : ComponentUtils.createEvent(mContext, -319031829, new Object[]{mContext});
        GraphQLNode targetNode = graphQLStoryAttachment.AHQ();
        // The same target-node test as in the context text, stored as 1 or 0.
        boolean hasTargetDetails = targetNode != null && targetNode.ANz() != null;
        layoutComponent.hasTargetDetails = hasTargetDetails ? 1 : 0;
        layoutComponent.imageUri = ImageUriUtil.getUri(graphQLImage);
        GraphQLMedia attachmentMedia = graphQLStoryAttachment.AHP();
        // Shows the play icon only when there is media, its first getter returns non-null, and
        // AIl() is true.
        boolean showPlayIcon = attachmentMedia != null && attachmentMedia.AHg() != null && attachmentMedia.AIl();
        layoutComponent.showPlayIcon = showPlayIcon ? 1 : 0;
        Component mediaComponent = attachmentMediaHelper.buildMedia(mContext, graphQLStoryAttachment, CallerContext.A0A("CoverPhotoShareComponentSpec"));
        layoutComponent.mediaComponent = mediaComponent == null ? null : mediaComponent.makeShallowCopy();
        // The body click is set both as a common prop and as a field on the layout component. The
        // footer uses the same event id with true in params[1], which bindFooter reads as
        // isFooterClicked.
        EventHandler clickHandler = ComponentUtils.createEvent(mContext, -2098163384, new Object[]{mContext, false});
        CommonProps layoutAttributes = Component.getCommonProps(layoutComponent);
        layoutAttributes.clickHandler(clickHandler);
        layoutComponent.clickHandler = clickHandler;
        layoutComponent.footerClickHandler = ComponentUtils.createEvent(mContext, -2098163384, new Object[]{mContext, true});
        layoutComponent.overlay = null;
        layoutComponent.aspectRatio = aspectRatio;
        layoutComponent.isCompact = AttachmentStyleChecker.isCompactLayout(graphQLStoryAttachment);
        // Sets the common-prop flexGrow to zero on the layout component.
        layoutAttributes.flexGrow(0.0f);
        // With style info, the title is passed through formatStyledText together with the context
        // string and the built text. A null result leaves the layout's title unset.
        CharSequence title = footerHelper.getTitle(storyProps);
        if (styleInfo != null) {
            title = AttachmentStyleChecker.formatStyledText(title, styleInfo.AHU(), title, string, buildText);
        }
        if (title != null) {
            layoutComponent.title = title;
        }
        // The unformatted title is fetched again because title may have been replaced above, and
        // subtitle formatting needs the original.
        CharSequence defaultTitle = footerHelper.getTitle(storyProps);
        String description = FBAttachmentTextHelper.getDescriptionText((GraphQLStoryAttachment) storyProps.attachment);
        // The description gets entity highlights from the root story before any style formatting.
        // A null result leaves the subtitle unset.
        CharSequence subtitle = ((StoryEntitySpanner) ServiceLocator.getService(2, 9515, footerHelper.injector)).applyHighlights(StoryResolver.getRootStory(storyProps), description);
        if (styleInfo != null) {
            subtitle = AttachmentStyleChecker.formatStyledText(subtitle, styleInfo.AHS(), defaultTitle, string, buildText);
        }
        if (subtitle != null) {
            layoutComponent.subtitle = subtitle;
        }
        return layoutComponent;
    }

    /**
     * Each new instance gets its own registry snapshot from the context's locator and an empty
     * state object, which initState fills.
     */
    public CoverPhotoShareComponent(Context context) {
        super("CoverPhotoShareComponent");
        this.serviceRegistry = new ScopeSnapshot(10, ServiceLocator.get(context));
        this.state = new AdImageValidatorState();
    }
}
