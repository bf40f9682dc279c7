/*
 * Litho component that renders a child keyed "sotto_paywall" while its shouldShowPaywall state is
 * true, and keeps a matching video player play-blocked and paused while it is. The state starts as
 * true. onCreateInitialState starts a page fetch whose GrootSottoPaywallUpdateCallback may later
 * queue an async update that sets the flag to false, which Litho applies before the next
 * onCreateLayout. The flag lives in a PaywallState container: transferState copies it between
 * component instances, and makeShallowCopy gives each copy a fresh container.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class GrootSottoPaywallPluginComponent extends Component {

  public GrootSottoPaywallPluginComponent(Context c) {
    super("GrootSottoPaywallPluginComponent");
    // The injector snapshot is taken from the Context. onCreateInitialState resolves the data
    // store, executor and logger through it.
    injector = new ScopeSnapshot(3, ServiceLocator.get(c));
    paywallState = new PaywallState();
  }

  /**
   * Applies the current flag to the player first, then returns the paywall child, or null when
   * nothing should be drawn.
   */
  @Override
  public final Component onCreateLayout(ComponentContext c) {
    GQLTypeModelWTreeShape1S0000000 data = paywallData;
    PlayerOrigin playerOrigin = stateStore;
    RichVideoPlayerParams richVideoPlayerParams = idProvider;
    PlayerVisibilityController controller = visibilityController;
    boolean shouldShowPaywall = paywallState.shouldShowPaywall;

    // With no visibility controller, player handling is skipped, but the paywall can still render.
    if (controller != null) {
      PlayReason playReason = PlayReason.PAYWALL;
      String videoId = richVideoPlayerParams.getVideoId();
      // When the player is disabled, the inactive playback controller gets setPaused with the flag
      // itself, so it also receives false. On the enabled path, by contrast, pause is only ever
      // called.
      if (controller.playerEnabled.get() == false) {
        InactivePlaybackController inactivePlaybackController = controller.playbackController;
        if ((inactivePlaybackController != null) && (inactivePlaybackController.isActive())) {
          controller.playbackController.setPaused(shouldShowPaywall, playReason);
        }
      }
      else if (videoId != null) {
        // The player is looked up by video id together with the origin prop. A null result skips
        // the player step.
        GrootPlayer player = controller.playerManager.getPlayer(videoId, playerOrigin);
        if (player != null) {
          // playBlocked follows the flag both ways, but pause is only issued when the paywall
          // shows. Nothing here resumes playback.
          player.playBlocked.set(shouldShowPaywall);
          if (shouldShowPaywall) {
            player.pause(playReason);
          }
        }
      }
    }

    // A child is returned only when the flag is true and the data yields a template. Every other
    // case falls through to null.
    if (shouldShowPaywall) {
      // paywallData must be non-null whenever the paywall shows, because it is dereferenced here
      // without a check.
      GQLTypeModelWTreeShape1S0000000 paywallTemplate = data.AJI(398);
      if (paywallTemplate != null) {
        Object convertedModel = ModelConverter.convert(paywallTemplate);

        ComponentBuilderFactory2 builder = new ComponentBuilderFactory2();
        // The parent's scoped context is copied onto the builder only when the context has a
        // component scope.
        Component parentComponent = c.componentScope;
        if (parentComponent != null) {
          ((Component) builder).scopedContext = parentComponent.scopedContext;
        }
        builder.title = convertedModel;
        // The fixed key keeps the paywall child's identity the same across layout passes.
        String key = "sotto_paywall";
        // Generated null-key guard; the literal key is never null.
        if ("sotto_paywall" == null) {
          StringBuilder message = new StringBuilder();
          message.append("Setting a null key from ");
          message.append(parentComponent != null ? parentComponent.getSimpleName() : "unknown component");
          message.append(" which is usually a mistake! If it is not, explicitly set the String 'null'");
          ComponentsReporter.emitMessage(ReportLevel.ERROR, "Component:NullKeySet", message.toString());
          key = "null";
        }
        ((Component) builder).setKey(key);
        // The builder itself is returned as the child component.
        return builder;
      }
    }

    return null;
  }

  /**
   * Seeds state once per component. The flag defaults to true, a fetch may later flip it, and a
   * refetch handler is subscribed when a broadcaster exists.
   */
  @Override
  public final void onCreateInitialState(ComponentContext c) {
    StateHolder5 stateHolder = new StateHolderImpl();
    GQLTypeModelWTreeShape1S0000000 data = paywallData;
    ScopeSnapshot scopeSnapshot = this.injector;
    CrfDataStore dataStore = ((CrfDataStore) ServiceLocator.resolve(0, 27417, scopeSnapshot));
    ExecutorService executorService = ((ExecutorService) ServiceLocator.resolve(2, 33958, scopeSnapshot));
    LivingRoomPerformanceLogger livingRoomPerformanceLogger = ((LivingRoomPerformanceLogger) ServiceLocator.resolve(1, 9033, scopeSnapshot));

    stateHolder.set(true); //< Show the paywall by default; the fetch callback may hide it.
    // The fetch and the listener run only when the data has a page. Without one, nothing can hide
    // the paywall, so it stays shown. A null paywallData throws here.
    GraphQLPage graphQLPage = data.getPageValue(28);
    // A random UUID string gives each fetch its own key.
    String shortcode = UuidGenerator.generate().toString();
    if (graphQLPage != null) {
      // The model argument is null, so the callback never logs a dismissal and can only set the
      // flag to false.
      ResultCallback6 callback =
          new GrootSottoPaywallUpdateCallback(null, livingRoomPerformanceLogger, c);
      dataStore.fetch(shortcode, graphQLPage, callback, executorService);

      SottoEventBroadcaster eventBroadcaster =
          ((SottoEventBroadcaster) ContextInstanceFinder.findContextOfType(c.androidContext, SottoEventBroadcaster.class));
      if (eventBroadcaster != null) {
        GraphQLCallbackBase refetchHandler = new GrootSottoPaywallRefetchHandler(dataStore, eventBroadcaster);
        eventBroadcaster.addListener(refetchHandler);
      }
    }
    // Copies the value set above, true, into the state container before any fetch result can
    // change it.
    paywallState.shouldShowPaywall = (Boolean) stateHolder.value;
  }

  /**
   * Carries the flag from the previous container, so a new instance keeps the last shown or hidden
   * value instead of the default.
   */
  @Override
  public final void transferState(StateContainer previousContainer, StateContainer nextContainer) {
    PaywallState previousState = (PaywallState) previousContainer;
    ((PaywallState) nextContainer).shouldShowPaywall = previousState.shouldShowPaywall;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  /**
   * The copy gets its own PaywallState, so the copy and the original never share one mutable
   * container.
   */
  @Override
  public final Component makeShallowCopy() {
    GrootSottoPaywallPluginComponent mGrootSottoPaywallPluginComponent =
        (GrootSottoPaywallPluginComponent) super.makeShallowCopy();
    mGrootSottoPaywallPluginComponent.paywallState = new PaywallState();
    return mGrootSottoPaywallPluginComponent;
  }

  @Override
  public final StateContainer getStateContainer() {
    return paywallState;
  }

  /**
   * Page data read for the template in onCreateLayout and for the page in onCreateInitialState.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GQLTypeModelWTreeShape1S0000000 paywallData;

  /**
   * Origin passed with the video id when looking up the player.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerOrigin stateStore;

  /**
   * Supplies the video id used for the player lookup.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RichVideoPlayerParams idProvider;

  /**
   * May be null, in which case all player handling is skipped.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerVisibilityController visibilityController;

  public ScopeSnapshot injector;
  /**
   * Holds shouldShowPaywall. It is replaced in makeShallowCopy and filled by onCreateInitialState
   * or transferState.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private PaywallState paywallState;
}
