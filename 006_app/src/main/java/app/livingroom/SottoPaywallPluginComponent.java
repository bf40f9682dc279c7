/*
 * Litho component that renders a child keyed "sotto_paywall" while shouldShowPaywall is true. It
 * calls setPaused on the given listener with that flag, and logs the shown or hidden state on each
 * layout when a model is set. The state starts as true. onCreateInitialState always starts a page
 * fetch, whose SottoPaywallUpdateCallback may later set the flag to false, and registers a
 * SottoPaywallDataListener when a broadcaster is found. PaywallState holds the flag: transferState
 * carries it across instances, and makeShallowCopy gives each copy a fresh container.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class SottoPaywallPluginComponent extends Component {

  public SottoPaywallPluginComponent(Context c) {
    super("SottoPaywallPluginComponent");
    injector = new ScopeSnapshot(3, ServiceLocator.get(c));
    paywallState = new PaywallState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    GQLTypeModelWTreeShape1S0000000 data = paywallData;
    VideoPlayer2 listener = paywallListener;
    GSTModelShape1S0000000 model = paywallModel;
    // The logger is resolved again on every layout pass.
    LivingRoomPerformanceLogger logger =
        (LivingRoomPerformanceLogger) ServiceLocator.resolve(1, 9033, injector);
    boolean shouldShowPaywall = paywallState.shouldShowPaywall;
    // The listener receives the flag itself, so it is also called with false once the paywall
    // hides.
    if (listener != null) {
      listener.setPaused(shouldShowPaywall, PlayReason.PAYWALL);
    }

    // Logging happens on every layout pass, so repeated layouts log the same state again.
    if (model != null) {
      if (shouldShowPaywall) {
        logger.logPaywallShown(model.A8i(231));
      } else {
        logger.logPaywallHidden(model.A8i(231));
      }
    }

    // A false flag, or data without a template, means no child is drawn.
    if (!shouldShowPaywall) {
      return null;
    }

    // paywallData must be non-null when the paywall shows, because it is dereferenced without a
    // check.
    GQLTypeModelWTreeShape1S0000000 paywallTemplate = data.AJI(398);
    if (paywallTemplate == null) {
      return null;
    }

    Object convertedModel = ModelConverter.convert(paywallTemplate);
    ComponentBuilderFactory2 builder = new ComponentBuilderFactory2();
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
    return builder;
  }

  @Override
  public final void onCreateInitialState(ComponentContext c) {
    StateHolder5 stateHolder = new StateHolderImpl();
    GQLTypeModelWTreeShape1S0000000 data = paywallData;
    GSTModelShape1S0000000 model = paywallModel;
    ScopeSnapshot scopeSnapshot = this.injector;
    CrfDataStore dataStore = ((CrfDataStore) ServiceLocator.resolve(0, 27417, scopeSnapshot));
    ExecutorService executorService = ((ExecutorService) ServiceLocator.resolve(2, 33958, scopeSnapshot));
    LivingRoomPerformanceLogger livingRoomPerformanceLogger = ((LivingRoomPerformanceLogger) ServiceLocator.resolve(1, 9033, scopeSnapshot));

    stateHolder.set(true); //< Show the paywall by default; the fetch callback may hide it.
    // Unlike the Groot variant, the fetch and the listener run whether or not the page is null.
    GraphQLPage graphQLPage = data.getPageValue(28);
    String shortcode = UuidGenerator.generate().toString();
    // The component's own model is passed along so the callback can log a dismissal.
    ResultCallback6 callback = new SottoPaywallUpdateCallback(
        model, livingRoomPerformanceLogger, c);
    dataStore.fetch(shortcode, graphQLPage, callback, executorService);

    SottoEventBroadcaster eventBroadcaster =
        ((SottoEventBroadcaster) ContextInstanceFinder.findContextOfType(
            c.androidContext, SottoEventBroadcaster.class));
    if (eventBroadcaster != null) {
      GraphQLCallbackBase dataListener = new SottoPaywallDataListener(dataStore, eventBroadcaster);
      eventBroadcaster.addListener(dataListener);
    }

    // Copies the value set above, true, into the state container before any fetch result can
    // change it.
    paywallState.shouldShowPaywall = (Boolean) stateHolder.value;
  }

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
    SottoPaywallPluginComponent sottoPaywallPluginComponent =
        (SottoPaywallPluginComponent) super.makeShallowCopy();
    sottoPaywallPluginComponent.paywallState = new PaywallState();
    return sottoPaywallPluginComponent;
  }

  @Override
  public final StateContainer getStateContainer() {
    return paywallState;
  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GQLTypeModelWTreeShape1S0000000 paywallData;

  /**
   * May be null, in which case pausing is skipped.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public VideoPlayer2 paywallListener;

  /**
   * May be null, in which case logging is skipped both here and in the update callback.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 paywallModel;

  public ScopeSnapshot injector;

  @com.facebook.litho.annotations.Comparable(type = 14)
  private PaywallState paywallState;
}
