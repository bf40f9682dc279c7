/*
 * Listens for service events and acts only on event 602. If the gatekeeper store passes that gate,
 * checked with false as its second argument, and the carrier signal controller fetched through
 * ServiceLocator reports ready, it hands the controller a GK_UPDATED signal.
 */
package app.livingroom;

import com.facebook.zero.carriersignal.CarrierSignalController;

public final class CarrierSignalListener extends SignalEventListener {
  private ScopeSnapshot injector;

  @Override
  public final void onServiceEvent(GatekeeperStore gkstore, int event) {
    if (602 == event) {
      if (gkstore.checkGate(event, false)) {
        if (((CarrierSignalController) ServiceLocator.get(0, 33897, this.injector)).isReady()) {
          ((CarrierSignalController) ServiceLocator.get(0, 33897, this.injector)).handleSignal(CarrierSignalType.GK_UPDATED);
        }
      }
    }
  }

  private CarrierSignalListener(InjectorContext injectorContext) {
    // The snapshot is built with 1 and the context, and every locator lookup in onServiceEvent
    // reads through it.
    this.injector = new ScopeSnapshot(1, injectorContext);
  }

  public static final CarrierSignalListener create(InjectorContext injectorContext) {
    return new CarrierSignalListener(injectorContext);
  }
}
