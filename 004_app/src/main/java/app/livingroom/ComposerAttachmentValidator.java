package app.livingroom;

/**
 * Reports the draft check as satisfied when the composer delegate has no attachment plugin, or
 * when that plugin reports itself enabled.
 */
public final class ComposerAttachmentValidator implements DraftCandidateChecker {
  private final ComposerDelegateHolder state;

  public ComposerAttachmentValidator(ComposerDelegateHolder state) {
    this.state = state;
  }

  @Override
  public boolean isSatisfied() {
    return ((ComposerPluginBase) state.getComposerDelegate()).attachmentPlugin == null ||
           ((ComposerPluginBase) state.getComposerDelegate()).attachmentPlugin.isEnabled();
  }
}
