/*
 * Presents the composer registry's model as a ComposerModelHolder.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ComposerModelAdapter implements ComposerModelHolder {
  public final ComposerFragment composer;

  @Override
  public final Object getComposerModel() {
    // The cast throws ClassCastException if the registry returns any other model type; a null
    // model passes through as null.
    return (ComposerModelImpl)this.composer.componentRegistry.getComposerModel();
  }

  public ComposerModelAdapter(ComposerFragment composer) {
    this.composer = composer;
  }
}
