package app.livingroom;

/**
 * Checks whether the composer has no attachments, no minutiae, no selected target and no
 * pending post plugin content.
 */
public final class ComposerPostValidator implements DraftCandidateChecker {
  private final ComposerModelHolder model;

  public ComposerPostValidator(ComposerModelHolder model) {
    this.model = model;
  }

  /**
   * True only when all four hold: no attachments, minutiae absent or default, target selection off
   * or the target undirected, and the post hook absent or enabled.
   */
  @Override
  public boolean isSatisfied() {
    if (((AttachmentListSupplier) model.getComposerModel()).getAttachments().isEmpty() &&
        (((MinutiaeSupplier) model.getComposerModel()).getMinutiae() == null || ((MinutiaeSupplier) model.getComposerModel()).getMinutiae().isDefault) &&
        (!((ConfigurationSupplier) model.getComposerModel()).getConfiguration().allowsTargetSelection || ((TargetDataSupplier) model.getComposerModel()).getTargetData().getTargetType() == ComposerTargetType.UNDIRECTED) &&
        (((ComposerPluginBase) ((ComposerDelegateHolder) model).getComposerDelegate()).postCallback == null || ((ComposerPluginBase) ((ComposerDelegateHolder) model).getComposerDelegate()).postCallback.isEnabled())) {
      return true;
    }
    return false;
  }
}
