package app.livingroom;

/**
 * Exposes the composer model as Object, and callers cast it to the interface they need.
 */
public interface ComposerModelHolder extends ComposerHost2 {
   @Override
   Object getComposerModel();

   /** The same model, under the name some callers use. */
   default Object getModel() {
      return getComposerModel();
   }
}
