package app.livingroom;

/**
 * Exposes composer state as Object, and callers cast it to the interface they need.
 */
public interface ComposerStateHolder {
   Object getComposerState();

   /** The composer's model, beside its state. */
   Object getComposerModel();
}
