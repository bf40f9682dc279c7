package app.livingroom;

/**
 * Event for a tail load. userTriggered is true when the caller asked for it, false when the state
 * machine triggers it itself after stories came back.
 */
public final class TailLoadEvent implements ValueProvider {
   public final boolean userTriggered;

   public TailLoadEvent(boolean userTriggered) {
      this.userTriggered = userTriggered;
   }

   @Override
   public final Object provideValue() {
      return LoaderEvent.TAIL_LOAD;
   }
}
