/*
 * Litho component that renders one video page of a horizontal photo scroller as a
 * NativeVideoComponentLayout. It follows the same state pattern as the collage video tile:
 * createInitialState builds an autoplay manager and persistent state, transferState carries them
 * to new instances, and onCreateLayout hands them to the video. The click and long-click handlers
 * are passed to the video as given, and nothing is looked up in the layout pass.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class FeedPhotoHScrollPageVideoItemComponent extends Component {
  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 3)
  public int paddingStart;

  @Comparable(type = 3)
  public int paddingEnd;

  @Comparable(type = 13)
  public FeedMessagingHost attachmentProps;

  @Comparable(type = 13)
  public FeedProps storyProps;

  @Comparable(type = 12)
  public EventHandler clickHandler;

  @Comparable(type = 12)
  public EventHandler longClickHandler;

  @Comparable(type = 3)
  public boolean hasClickHandler;

  /**
   * Used only by createInitialState, to fetch the autoplay state provider.
   */
  public ScopeSnapshot componentScope;

  /**
   * Holds the autoplay manager and persistent state written by createInitialState and read by
   * onCreateLayout.
   */
  @Comparable(type = 14)
  private FeedPhotoState stateHolder;

  public FeedPhotoHScrollPageVideoItemComponent(Context context) {
    super("FeedPhotoHScrollPageVideoItemComponent");
    componentScope = new ScopeSnapshot(1, ServiceLocator.get(context));
    stateHolder = new FeedPhotoState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    FeedMessagingHost story = this.attachmentProps;
    // createInitialState casts this field's node to GraphQLStoryAttachment, so any other node type
    // there throws ClassCastException.
    FeedProps props = this.storyProps;

    int paddingEnd = this.paddingEnd;
    int paddingStart = this.paddingStart;
    boolean hasClickHandler = this.hasClickHandler;
    EventHandler clickHandler = this.clickHandler;
    EventHandler longClickHandler = this.longClickHandler;

    FeedPhotoState stateHolder = this.stateHolder;
    PlaybackEligibilityChecker autoplayStateManager = stateHolder.stateAutoplayStateManager;
    PersistentState persistentState = stateHolder.persistentState;

    // The player origin is resolved from the host and a key derived from the page's feed props.
    PlayerOrigin playerOrigin =
        FeedPlayerOrigins.resolvePlayerOrigin((PlayerOriginHost) story, FeedPlayerOrigins.keyOf(props));

    NativeVideoComponentLayout video =
        new NativeVideoComponentLayout(componentContext.androidContext);
    Component parent = componentContext.parentComponent;
    // Scopes the video's owner key to the parent's global key when there is a parent.
    if (parent != null) {
      ((Component) video).ownerGlobalKey = parent.globalKey;
    }
    video.feedProps = props;
    CommonProps layout = Component.getCommonProps(video);
    layout.accessibilityRole("android.widget.Button");
    video.feedStoryProps = story;
    video.playerOrigin = playerOrigin;
    video.persistentState = persistentState;
    video.autoplayStateManager = autoplayStateManager;
    layout.paddingEnd(paddingEnd);
    layout.paddingStart(paddingStart);
    // The handlers are assigned only when hasClickHandler is true. When it is false, any handlers
    // passed in are left off and the video's click is disabled.
    video.clickDisabled = !hasClickHandler;
    if (hasClickHandler) {
      video.clickHandler = clickHandler;
      // The long-click handler is stored in the video's touchHandler slot.
      video.touchHandler = longClickHandler;
    }
    return video;
  }

  @Override
  public final StateContainer2 populateContextChain(
      final ComponentContext c, StateContainer2 container) {
    // Adds a chain entry for this component on top of a copy of the incoming container, linked to
    // the chain held in contextChain.
    StateContainer2 stateContainer = StateContainer2.copyOf(container);
    stateContainer.put(
        ContextChain.class,
        new ContextChain("p", "FeedPhotoHScrollPageVideoItemComponent", contextChain));
    return stateContainer;
  }

  @Override
  public final void createInitialState(ComponentContext c) {
    StateHolderImpl stateAutoplayStateManager = new StateHolderImpl();
    StateHolderImpl persistentState = new StateHolderImpl();

    FeedProps props = this.storyProps;

    ScopeSnapshot scope = this.componentScope;

    APAProviderShape0S0000000 autoplayStateForGraphQLStoryAttachment =
        (APAProviderShape0S0000000) ServiceLocator.getService(0, 27173, scope);

    persistentState.set(new InitialState());

    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) props.node;

    stateAutoplayStateManager.set(
        autoplayStateForGraphQLStoryAttachment.createAutoplayStateManager(null,
            attachment.getMedia(), -1));

    FeedPhotoState state = this.stateHolder;

    state.stateAutoplayStateManager = (PlaybackEligibilityChecker) stateAutoplayStateManager.value;
    state.persistentState = (PersistentState) persistentState.value;
  }

  @Override
  public final void transferState(StateContainer state1, StateContainer state2) {
    // References move from the old container to the new one, so state survives when the component
    // is recreated.
    FeedPhotoState feedPhotoState = (FeedPhotoState) state1;
    FeedPhotoState destState2 = (FeedPhotoState) state2;

    destState2.persistentState = feedPhotoState.persistentState;
    destState2.stateAutoplayStateManager = feedPhotoState.stateAutoplayStateManager;
  }

  @Override
  public final void setContextChain(StateContainer2 contextChain) {
    // A null container keeps the previously stored chain.
    if (contextChain != null) {
      this.contextChain = (ContextChain) contextChain.get(ContextChain.class);
    }
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.stateHolder;
  }
}
