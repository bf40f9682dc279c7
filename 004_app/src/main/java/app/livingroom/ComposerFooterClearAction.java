package app.livingroom;

/**
 * Implementation of {@link ComposerAction} that clears the chat room model through the chat room
 * footer attachment's editor.
 */
public final class ComposerFooterClearAction implements ComposerAction {
  public final ComposerModelHolder composerRef;

  public ComposerFooterClearAction(ComposerModelHolder composerRef) {
    this.composerRef = composerRef;
  }

  /**
   * The composer must also be a ControllerSupplier, or the cast throws; a new key is built on each
   * call.
   */
  @Override
  public void clearAttachment() {
    ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerRef).getControllerRegistry().get(new Logger3("ChatRoomComposerFooterAttachment"));
    editor.setChatRoomModel(null);
    ((DataChangeNotifier) editor).notifyDataChanged();
  }
}
