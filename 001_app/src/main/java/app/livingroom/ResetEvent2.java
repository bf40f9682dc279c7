package app.livingroom;

/**
 * Event that initializes the loader state machine. initSource is annotated on the feed trace; -1
 * when the caller names no source.
 */
public final class ResetEvent2 implements ValueProvider {
   public final int initSource;

   public ResetEvent2(int initSource) {
      this.initSource = initSource;
   }

   @Override
   public final Object provideValue() {
      return LoaderEvent.INITIALIZE;
   }
}
