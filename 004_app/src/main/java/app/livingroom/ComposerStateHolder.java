package app.livingroom;

/**
 * Exposes composer state as Object, and callers cast it to the interface they need.
 */
public interface ComposerStateHolder {
   Object getComposerState();

   /** The composer's model, beside its state. */
   Object getComposerModel();

   /** What makes the composer's editors, by key: the composer's state. */
   default TransitionFactory getPlugins() {
      return (TransitionFactory) getComposerState();
   }
}
