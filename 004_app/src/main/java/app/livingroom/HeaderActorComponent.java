/*
 * Builds the header row that shows a story's actor as a Litho component, and handles its clicks
 * and presence events. onCreateLayout gets a base layout builder from the first plugin matching a
 * host spec, then either binds an alternate plugin item or runs a chain of extensions over it,
 * depending on a gatekeeper. The state container carries a log context, an online flag and a
 * presence listener: populateState fills them, transferState copies them forward, and
 * updateShowAuthorOnlineState changes the flag. dispatchOnEvent handles presence subscription,
 * unsubscription, error forwarding and header clicks, which pick share parameters and write
 * logging fields.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.feed.rows.sections.header.HeaderActorPresenceExtensionSpec;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.annotations.Comparable;
import com.facebook.user.model.UserKey;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class HeaderActorComponent extends Component {

  /**
   * Built once in the static block from a root context chain; each layout pass derives its own
   * caller context from it and the current chain.
   */
  public static final CallerContext CALLER_CONTEXT;

  @Comparable(type = 13)
  public CallerContextAwareListener callerContextAwareListener;
  /**
   * Holds one tag key mapped to 0 and is applied as view tags on every layout this component
   * builds.
   */
  public static final SparseArray VISIBILITY_MAP;

  @Comparable(type = 13)
  public LogContext logContext;

  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 13)
  public StoryPresentationStyle storyPresentationStyle;

  @Comparable(type = 13)
  public FeedActionHost feedActionHost;

  @Comparable(type = 3)
  public boolean useProfileAsPrimary;

  @Comparable(type = 13)
  public FeedProps feedProps;

  @Comparable(type = 3)
  public int position;

  /**
   * Per-instance state; makeShallowCopy replaces it so copies never share a container.
   */
  @Comparable(type = 14)
  public HeaderActorState state;
  /**
   * Every ServiceLocator lookup in this component reads from this snapshot.
   */
  public ScopeSnapshot scope;

  public static final ImageAttachmentOptions iconDefault;
  /**
   * Same options as iconDefault plus a border width taken from a resource.
   */
  public static final ImageAttachmentOptions iconAlternate;

  static {
    // create callercontext
    ContextChain callerContextChain = new ContextChain("i", "HeaderActorComponentClass", (ContextChain) null);
    // The root chain has no parent; its string is reused as the caller context's first argument.
    String productNameAndVersion = callerContextChain.A03;
    CallerContext.A0E(productNameAndVersion);
    CALLER_CONTEXT = new CallerContext(productNameAndVersion, null, null, "native_newsfeed", callerContextChain);

    // create visibility map
    VISIBILITY_MAP = new SparseArray(1);
    VISIBILITY_MAP.put(2131299703, 0);

    // create avatar options
    ImageAttachmentOptionsBuilder iconBuilder = ImageAttachmentOptions.newBuilder();
    iconBuilder.setPlaceholder(2131235134);
    ImageAttachmentOptionsBuilderImpl iconBuilderImpl = (ImageAttachmentOptionsBuilderImpl) iconBuilder;

    iconBuilderImpl.setCornerRadii(CornerRadii.DEFAULT);
    // The default is built first because the alternate options start as a copy of it.
    iconDefault = iconBuilder.build();

    ImageAttachmentOptionsBuilder iconBuilder2 = new ImageAttachmentOptionsBuilder(iconDefault);
    iconBuilder2.borderWidthRes = 2132151091;
    iconAlternate = iconBuilder2.build();
  }

  public HeaderActorComponent(Context context) {
    super("HeaderActorComponent");
    ServiceLocator locator = ServiceLocator.get(context);
    // The locator for this context backs every service lookup; state starts empty and is filled by
    // populateState.
    this.scope = new ScopeSnapshot(8, locator);
    this.state = new HeaderActorState();
  }

  /**
   * Returns a drawable used only in the pressed state, filled with the pressed media color; in any
   * other state the list matches nothing and draws no background. The shape depends on
   * AvatarConfig.isCircular(): true gives a rectangle with the given radius, false an oval.
   */
  public static Drawable createBackground(ComponentContext componentContext, float roundedCornerRadius, AvatarConfig avatarConfig) {
    GradientDrawable circleBg = new GradientDrawable();
    circleBg.setColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.MEDIA_PRESSED_FIX_ME));
    if (avatarConfig.isCircular()) {
      // The corner radius only takes effect on the
      // rectangle branch.
      circleBg.setShape(GradientDrawable.RECTANGLE);
      circleBg.setCornerRadius(roundedCornerRadius);
    } else {
      circleBg.setShape(GradientDrawable.OVAL);
    }
    StateListDrawable stateListBg = new StateListDrawable();
    stateListBg.addState(new int[]{android.R.attr.state_pressed}, circleBg);

    return stateListBg;
  }

  public static void updateShowAuthorOnlineState(ComponentContext componentContext, boolean shouldShowAuthorOnline) {
    // Without a component tree there is nothing to update, so the call is dropped. Type 0 is the
    // one update HeaderActorState.applyStateUpdate handles, and the flag travels as its only
    // argument.
    if (componentContext.componentTree != null) {
      componentContext.updateState(new StateUpdate(0, shouldShowAuthorOnline), "updateState:HeaderActorComponent.updateShowAuthorOnlineState");
    }
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    FeedProps storyProps = this.feedProps;
    FeedActionHost modelProps = this.feedActionHost;
    int pos = this.position;
    boolean useProfileAsPrimary = this.useProfileAsPrimary;
    ScopeSnapshot local_bdr = this.scope;

    // Services come from the component's scope snapshot; the gatekeeper store decides the
    // extension path below.
    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(6, 41425, local_bdr);
    AvatarConfig avatarConfig = (AvatarConfig) ServiceLocator.getService(2, 9424, local_bdr);
    PageGreenDotLogger pageGreenDotLogger = (PageGreenDotLogger) ServiceLocator.getService(4, 8485, local_bdr);

    CallerContextAwareListener callerContextAwareListener = this.callerContextAwareListener;
    boolean shouldShowAuthorOnline = this.state.shouldShowAuthorOnline;

    GraphQLStory graphQLStory = (GraphQLStory) storyProps.model;
    GraphQLActor graphQLActor = AudienceValidator.getActor(graphQLStory);
    ContextChain callerContextChain = this.contextChain;
    // Derives the caller context for this pass from the static one and the chain set by
    // setContextChain.
    CallerContext callerContext = CallerContext.A01(CALLER_CONTEXT, callerContextChain);

    // The argument array is handed to the plugin host as is; the host name comes from the action
    // host, which must also implement NameProvider or the cast throws.
    HeaderActorBuilderSelectorSpec builderSelectorSpec = new HeaderActorBuilderSelectorSpec(componentContext.androidContext, ((NameProvider) modelProps).getName(), new Object[]{componentContext, storyProps, modelProps, callerContext, avatarConfig, graphQLActor, Integer.valueOf(pos), Boolean.valueOf(useProfileAsPrimary), callerContextAwareListener});
    // Takes the first plugin's result for the selector spec and casts it to a layout builder.
    LayoutBuilder2 headerActorlayoutBuilder = (LayoutBuilder2) builderSelectorSpec.pluginHost.invokeFirst(builderSelectorSpec.specIndex, "HeaderActorBuilderSelectorExtensionHostSpec", builderSelectorSpec.args);
    // 2 is Android's value for a view that is not important for accessibility; the header is also
    // tagged with the visibility map and kept from shrinking.
    headerActorlayoutBuilder.importantForAccessibility(2);
    headerActorlayoutBuilder.viewTags(VISIBILITY_MAP);
    headerActorlayoutBuilder.flexShrink(0.0f);

    // Gatekeeper on: the alternate plugin item is bound around the base builder. Off: the chained
    // extension spec gets the builder as its last argument and returns the one to use.
    if (((ExperimentConfig3) gatekeeperStore).isEnabled(285662569829902L)) {
      PluginListAltItem displayCtaExtensionSpecAltItem = new PluginListAltItem(componentContext.androidContext, ((NameProvider) modelProps).getName(), componentContext, storyProps, (ActionContext) modelProps, gatekeeperStore, graphQLActor, pos, useProfileAsPrimary, true, shouldShowAuthorOnline, pageGreenDotLogger);
      headerActorlayoutBuilder = ExtensionBinder.bind(displayCtaExtensionSpecAltItem, displayCtaExtensionSpecAltItem, headerActorlayoutBuilder);
    } else {
      HeaderActorChainExtensionSpec chainExtensionSpec = new HeaderActorChainExtensionSpec(componentContext.androidContext, ((NameProvider) modelProps).getName(), new Object[]{componentContext, storyProps, (ActionContext) modelProps, gatekeeperStore, callerContext, avatarConfig, graphQLActor, Integer.valueOf(pos), Boolean.valueOf(useProfileAsPrimary), true, shouldShowAuthorOnline, callerContextAwareListener, pageGreenDotLogger, headerActorlayoutBuilder});
      headerActorlayoutBuilder = (LayoutBuilder2) chainExtensionSpec.pluginHost.invokeChained(chainExtensionSpec.specIndex, "HeaderActorChainExtensionHostSpec", chainExtensionSpec.args);
    }

    // Tag and flexShrink are applied again because either branch may have returned a different
    // builder from the one set up above.
    headerActorlayoutBuilder.setTag("com.facebook.feed.rows.sections.header.HeaderActorComponentSpec");
    headerActorlayoutBuilder.flexShrink(0.0f);
    return headerActorlayoutBuilder.build();
  }

  @Override
  public final StateContainer2 populateContextChain(ComponentContext componentContext, StateContainer2 outerProps) {
    // Works on a copy so the parent's props are left as they were; children get the state's log
    // context and a new header_profile chain.
    StateContainer2 internalProps = StateContainer2.copyOf(outerProps);
    HeaderActorState state = this.state;
    internalProps.put(LogContext.class, ComponentKeyFactory.keyFor(state.logContext, 69));
    FeedProps storyProps = this.feedProps;

    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(6, 41425, this.scope);
    ContextChain newCcc;
    // With the gatekeeper off the new chain just nests under the current one. With it on, a feed
    // payload keyed by the story key's hash is attached, e.g. a key of abc has hashCode 96354 and
    // gives the id 96354; a missing story or key gives a null payload.
    if (!gatekeeperStore.isEnabled(285808598783655L)) {
      newCcc = new ContextChain("p", "header_profile", this.contextChain);
    } else {
      GraphQLStory graphQLStory = FeedItemUtils.getStory(storyProps);
      String storyKey = graphQLStory == null ? null : graphQLStory.AsJ();
      String storyId = storyKey == null ? null : String.valueOf(storyKey.hashCode());
      ContextChain oldCcc = this.contextChain;
      newCcc = new ContextChain("p", "header_profile", storyId == null ? null : ActionPayloadBuilder.create("feed", storyId), oldCcc);
    }

    internalProps.put(ContextChain.class, newCcc);
    return internalProps;
  }

  @Override
  public final void populateState(ComponentContext componentContext) {
    // Three holders collect initial values; a holder whose value stays null leaves its state field
    // untouched.
    StateHolder5 mStateHolderContainerLog = new StateHolderImpl();
    StateHolder5 mStateHolderContainerOnline = new StateHolderImpl();
    StateHolder5 mStateHolderContainerListener = new StateHolderImpl();
    FeedProps storyProps = this.feedProps;
    FeedActionHost modelProps = this.feedActionHost;
    ScopeSnapshot local_bdr = this.scope;
    PresenceSubscriptionManager presenceSubscriptionManager = (PresenceSubscriptionManager) ServiceLocator.getService(7, 26077, local_bdr);
    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(6, 41425, local_bdr);

    LogContext logContext = this.logContext;
    // The stored log context is derived from the inherited one and the component name.
    mStateHolderContainerLog.set(LogContext.forComponent(logContext, "HeaderActorComponent"));

    GraphQLStory graphQLStory = (GraphQLStory) storyProps.model;
    GraphQLActor graphQLActor = AudienceValidator.getActor(graphQLStory);

    ActionContextInfo actionContextInfo = ((ActionContext) modelProps).getHostSession();
    // The online flag is true only when there is an actor, presence is shown on this surface, and
    // the manager reports the actor's user key as subscribed.
    boolean shouldShowAuthorOnline = false;
    if (graphQLActor != null && HeaderActorPresenceExtensionSpec.shouldShowPresenceOnSurface(gatekeeperStore, actionContextInfo, true)) {
      shouldShowAuthorOnline = presenceSubscriptionManager.isSubscribed(UserKey.A01(graphQLActor.getUsername()));
    }

    mStateHolderContainerOnline.set(shouldShowAuthorOnline);
    // A listener is created only when the surface shows presence; otherwise the state keeps its
    // previous listener.
    if (HeaderActorPresenceExtensionSpec.shouldShowPresenceOnSurface(gatekeeperStore, ((ActionContext) modelProps).getHostSession(), true)) {
      HeaderActorPresenceListener headerActorPresenceListener = new HeaderActorPresenceListener(componentContext);
      mStateHolderContainerListener.set(headerActorPresenceListener);
    }

    if (mStateHolderContainerLog.value != null) {
      this.state.logContext = (LogContext) mStateHolderContainerLog.value;
    }

    if (mStateHolderContainerOnline.value != null) {
      this.state.shouldShowAuthorOnline = ((Boolean) mStateHolderContainerOnline.value).booleanValue();
    }

    if (mStateHolderContainerListener.value != null) {
      this.state.presenceListener = (HeaderActorPresenceListener) mStateHolderContainerListener.value;
    }
  }

  @Override
  public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
    // Copies all three fields from the previous state, so the listener, online flag and log
    // context survive a new state container.
    HeaderActorState cachedHeaderActorState = (HeaderActorState) stateContainer;
    HeaderActorState newHeaderActorState = (HeaderActorState) stateContainer2;
    newHeaderActorState.logContext = cachedHeaderActorState.logContext;
    newHeaderActorState.presenceListener = cachedHeaderActorState.presenceListener;
    newHeaderActorState.shouldShowAuthorOnline = cachedHeaderActorState.shouldShowAuthorOnline;
  }

  @Override
  public final void setContextChain(StateContainer2 outerProps) {
    // Null outer props leave the chain, listener and log context as they were.
    if (outerProps == null) {
      return;
    }

    this.contextChain = (ContextChain) outerProps.get(ContextChain.class);
    this.callerContextAwareListener = (CallerContextAwareListener) outerProps.get(CallerContextAwareListener.class);
    this.logContext = (LogContext) outerProps.get(LogContext.class);
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // A fresh state container is given to the copy so it does not write into this instance's
    // state.
    HeaderActorComponent headerActorComponentShallow = (HeaderActorComponent) super.makeShallowCopy();
    headerActorComponentShallow.state = new HeaderActorState();
    return headerActorComponentShallow;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.state;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    GraphQLActor graphQLActor;

    // Each case reads the component from the handler rather than from this, while services come
    // from this instance's scope.
    switch (eventHandler.id) {
      // Subscribes the state's listener for the actor, then rechecks subscription and enqueues a
      // state update only when the result differs: e.g. state false and now subscribed gives true,
      // so the flag updates; equal values fall through and return null.
      case -1499771636: {
        ComponentContext eventContext = (ComponentContext) eventHandler.args[0];
        graphQLActor = (GraphQLActor) eventHandler.args[1];
        HeaderActorComponent headerActorComponent2 = (HeaderActorComponent) (Object) eventHandler.component;
        FeedActionHost feedActionHost = headerActorComponent2.feedActionHost;

        ScopeSnapshot local_bdr = this.scope;
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(6, 41425, local_bdr);
        PresenceSubscriptionManager presenceManager = (PresenceSubscriptionManager) ServiceLocator.getService(7, 26077, local_bdr);

        HeaderActorState headerActorStatePresence = headerActorComponent2.state;
        boolean showAuthorOnline = headerActorStatePresence.shouldShowAuthorOnline;
        HeaderActorPresenceListener presenceListener = headerActorStatePresence.presenceListener;
        ActionContextInfo actionContextInfo = ((ActionContext) feedActionHost).getHostSession();

        if (HeaderActorPresenceExtensionSpec.shouldShowPresenceOnSurface(gatekeeperStore, actionContextInfo, true)) {
          if (presenceListener != null) {
            presenceManager.subscribe(UserKey.A01(graphQLActor.getUsername()), presenceListener);
          }
          boolean isOnline = false;
          ActionContextInfo actionContextInfo1 = ((ActionContext) feedActionHost).getHostSession();

          if (graphQLActor != null && HeaderActorPresenceExtensionSpec.shouldShowPresenceOnSurface(gatekeeperStore, actionContextInfo1, true)) {
            isOnline = presenceManager.isSubscribed(UserKey.A01(graphQLActor.getUsername()));
          }

          if (showAuthorOnline != isOnline) {
            updateShowAuthorOnlineState(eventContext, isOnline);
            return null;
          }
        }
        break;
      }

      case -1048037474:
        // Forwards the error event to the context stored in the handler's first argument.
        ComponentUtils.dispatchEvent((ComponentContext) eventHandler.args[0], (ErrorEvent) eventState);
        return null;

      case -272501337: {
        // Removes the state's listener for the actor's user key; with no listener nothing is
        // unsubscribed.
        graphQLActor = (GraphQLActor) eventHandler.args[1];
        HeaderActorComponent headerActorComponent1 = (HeaderActorComponent) (Object) eventHandler.component;

        PresenceSubscriptionManager presenceManager = (PresenceSubscriptionManager) ServiceLocator.getService(7, 26077, this.scope);
        HeaderActorPresenceListener presenceListener2 = headerActorComponent1.state.presenceListener;
        if (presenceListener2 != null) {
          presenceManager.unsubscribe(UserKey.A01(graphQLActor.getUsername()), presenceListener2);
        }
        return null;
      }

      case 1974434770: {
        ClickEvent clickEvent = (ClickEvent) eventState;
        ComponentContext eventContext = (ComponentContext) eventHandler.args[0];
        View view = clickEvent.view;
        HeaderActorComponent headerActorComponent = (HeaderActorComponent) (Object) eventHandler.component;

        FeedProps feedProps = headerActorComponent.feedProps;
        FeedActionHost modelProps = headerActorComponent.feedActionHost;
        StoryPresentationStyle storyPresentationStyle = headerActorComponent.storyPresentationStyle;
        boolean useProfileAsPrimary = headerActorComponent.useProfileAsPrimary;

        ScopeSnapshot local_bdr = this.scope;
        StoryCommerceClickHandler storyCommerceClickHandler = (StoryCommerceClickHandler) ServiceLocator.getService(5, 9580, local_bdr);
        ShareParamsFactory shareParamsFactory = (ShareParamsFactory) ServiceLocator.getService(0, 9594, local_bdr);

        PrefetchHelper headerActorRecorder = (PrefetchHelper) ServiceLocator.getService(3, 9593, local_bdr);
        ExecutorService executorService = (ExecutorService) ServiceLocator.getService(1, 33937, local_bdr);

        AvatarConfig avatarConfig = (AvatarConfig) ServiceLocator.getService(2, 9424, local_bdr);
        // The profile is used as primary actor only if requested and AvatarConfig allows it: a
        // disabled config keeps the request, an enabled one needs the cached experiment flag true
        // and neither override nor alternate mode, and any other config refuses it.
        boolean useProfile = useProfileAsPrimary;

        LogContext logContext2 = headerActorComponent.state.logContext;
        if (useProfile) {
          boolean eligible = true;
          if (!avatarConfig.isDisabled()) {
            if (avatarConfig.isEnabled()) {
              // lazily cache the experiment value
              if (avatarConfig.cachedEnabled == null) {
                avatarConfig.cachedEnabled = ((ExperimentConfig3) avatarConfig.experimentStore).isEnabled(2306126318142294605L);
              }
              if (!avatarConfig.cachedEnabled || avatarConfig.isOverridden() || avatarConfig.isAlternate()) {
                eligible = false;
              }
            } else {
              eligible = false;
            }
          }
          if (!eligible) {
            useProfile = false;
          }
        }
        // The logged value is the final choice after the eligibility check, not the raw prop.
        logContext2.putBoolean("use_to_profile_as_primary_actor", useProfile);
        ShareLaunchParams shareLaunchParams = null;

        if (useProfile) {
          // Share parameters for the profile path are built only when the story, its profile, id
          // and type name are all present; otherwise they stay null and the click handler gets
          // null.
          if (feedProps != null) {
            GraphQLStory graphQLStory = (GraphQLStory) feedProps.model;
            if (graphQLStory != null &&
                ((GraphQLStory) feedProps.model).getProfile() != null &&
                ((GraphQLStory) feedProps.model).getProfile().getId() != null &&
                ((TreeJNI) ((GraphQLStory) feedProps.model).getProfile()).getTypeName() != null) {
              GraphQLProfile graphQLProfile = ((GraphQLStory) feedProps.model).getProfile();
              String typeName = ((TreeJNI) graphQLProfile).getTypeName();
              shareLaunchParams = new ShareLaunchParams(null, shareParamsFactory.urlBuilder.buildUrl(typeName, graphQLProfile.getId()), null, new Bundle(), true);
            }
          }
        } else {
          // Without the profile path, parameters come from the factory for the whole story.
          shareLaunchParams = shareParamsFactory.buildParams(eventContext.androidContext, feedProps);
        }
        storyCommerceClickHandler.handleStoryClick(logContext2, view, feedProps, (ActionContext) modelProps, eventContext, shareLaunchParams);
        // The recorder task runs on the executor after the click is handled.
        executorService.execute(new HeaderActorTask(feedProps, storyPresentationStyle, modelProps, headerActorRecorder));
        // An actor is taken only from an eligible story; the extra logging below runs only when
        // there is none and share parameters exist.
        GraphQLActor graphQLActor2 = StoryEligibility.isEligible((GraphQLStory) feedProps.model, false) ? AudienceValidator.getActor((GraphQLStory) feedProps.model) : null;

        if (graphQLActor2 == null && shareLaunchParams != null) {
          String objectUrl = storyCommerceClickHandler.getSellerProfileUrl(feedProps, (ActionContext) modelProps);
          // The seller profile URL is preferred; the share source name is the fallback.
          if (objectUrl == null) {
            objectUrl = shareLaunchParams.sourceName;
          }
          if (objectUrl != null) {
            JsonArrayResult jsonArrayResult = new JsonArrayResult(FeedItemUtils.isSponsored(feedProps), ArrayNodeFactory.create(feedProps));
            ArrayNode arrayNode = jsonArrayResult.items;
            // Fields are written only when the tracking array is non-empty; header_actor is set to
            // 0 in both branches.
            if (!JsonNodes.isNullOrEmpty(arrayNode)) {
              logContext2.putInt("header_actor", 0);
              // A non-empty source name logs just sponsored and tracking; otherwise the full
              // open_link set with the object URL is written.
              if (StringUtils.isNotEmpty(shareLaunchParams.sourceName)) {
                logContext2.putBoolean("sponsored", jsonArrayResult.isComplete);
                logContext2.putJson("tracking", arrayNode);
              } else {
                logContext2.putJson("original_tracking", arrayNode);
                logContext2.putString("obj_type", "url");
                logContext2.putString("obj_id", objectUrl);
                logContext2.putBoolean("sponsored", jsonArrayResult.isComplete);
                logContext2.putString("module", "native_newsfeed");
                logContext2.putString(StringConstants2.$const$string(40), "open_link");
              }
            }
          }
        }
        break;
      }
    }

    return null;
  }
}
