/*
 * Presents three holders as one object. Each getter forwards to its matching holder and casts the
 * result to the concrete type, so a holder returning another type throws ClassCastException at
 * call time. Nothing is cached, and every call reads the current value.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * Combines separate model, state and delegate holders into a single holder.
 */
public final class ComposerStateProxy
    implements ComposerModelHolder, ComposerStateHolder, ComposerDelegateHolder {
  private final ComposerModelHolder modelHolder;
  private final ComposerStateHolder viewStateHolder;
  /**
   * Supplies the composer delegate, while viewStateHolder supplies the composer state.
   */
  private final ComposerDelegateHolder stateHolder;

  public ComposerStateProxy(
      ComposerModelHolder modelHolder,
      ComposerStateHolder viewStateHolder,
      ComposerDelegateHolder stateHolder) {
    this.modelHolder = modelHolder;
    this.viewStateHolder = viewStateHolder;
    this.stateHolder = stateHolder;
  }

  @Override
  public ComposerContextState getComposerState() {
    return (ComposerContextState) viewStateHolder.getComposerState();
  }

  @Override
  public ComposerModelImpl getComposerModel() {
    return (ComposerModelImpl) modelHolder.getComposerModel();
  }

  @Override
  public ComposerPluginBase getComposerDelegate() {
    return (ComposerPluginBase) stateHolder.getComposerDelegate();
  }
}
