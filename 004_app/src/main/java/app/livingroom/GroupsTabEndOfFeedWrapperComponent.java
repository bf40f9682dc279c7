/*
 * Wraps the end-of-feed footer of the groups tab and records when it becomes visible.
 * onCreateLayout asks a gatekeeper, reached through the FeatureGate9 service's own injector,
 * whether to show GroupsLoadingMoreComponent or the plain EndOfFeedComponent. It then puts a
 * visibility handler on the container. When that handler fires, dispatchOnEvent sets the
 * endOfFeedSeen flag on the CrfTrace service.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabEndOfFeedWrapperComponent extends Component {
  public ScopeSnapshot injector;

  public GroupsTabEndOfFeedWrapperComponent(final Context context) {
    super("GroupsTabEndOfFeedWrapperComponent");
    final ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(2, serviceLocator);
  }

  @Override
  public final Component onCreateLayout(final ComponentContext componentContext) {
    final FeatureGate9 experiment =
            (FeatureGate9) ServiceLocator.lookup(1, 8801, injector);
    final FlexBoxBuilder container = ContainerFactory.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0100000 builder;
    // The gatekeeper picks which end-of-feed component is shown.
    if (((GatekeeperStore) ServiceLocator.lookup(0, 41425, experiment.injector)).getBoolean(282518655206921L)) {
      // True selects the spinner footer. The two branches differ in the builder's constructor
      // argument. In each branch the chosen child is both passed to A0u and stored in A00.
      builder = new ComponentBuilderCBuilderShape0_0S0100000(17);
      final GroupsLoadingMoreComponent endOfFeedLoadingComponent = new GroupsLoadingMoreComponent(componentContext.androidContext);
      builder.A0u(componentContext, 0, 0, endOfFeedLoadingComponent);
      builder.A00 = endOfFeedLoadingComponent;
    } else {
      builder = new ComponentBuilderCBuilderShape0_0S0100000(6);
      final EndOfFeedComponent endOfFeedComponent = new EndOfFeedComponent();
      builder.A0u(componentContext, 0, 0, endOfFeedComponent);
      builder.A00 = endOfFeedComponent;
    }
    container.attachChild(builder);
    ((LayoutBuilder) container).visibleHandler(ComponentUtils.newEventHandler(componentContext, 1611659444, new Object[]{componentContext}));
    return container.node;
  }

  @Override
  public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
    final int id = eventHandler.id;
    if (id == -1048037474) {
      ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
      return null;
    }
    // Any id other than the error event and the visibility event is ignored.
    if (id != 1611659444) {
      return null;
    }
    // Marks in the trace that the end of the feed became visible.
    final CrfTrace crfTrace = (CrfTrace) ServiceLocator.lookup(0, 8822, injector);
    // The flag is set while the trace's monitor is held. Later visibility events set it to true
    // again, so it stays true.
    synchronized (crfTrace) {
      crfTrace.endOfFeedSeen.set(true);
    }
    return null;
  }

}
