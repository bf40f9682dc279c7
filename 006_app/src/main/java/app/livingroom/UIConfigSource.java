/*
 * Mutable set of UI flags passed to the FreddieMessengerUIConfigParams constructor. The
 * constructor turns on hideComposer, allowSwipeDismiss, showMedia, showReactions, showReplyBar and
 * showHeader, and every other flag starts false, so callers change only the flags they need.
 */
package app.livingroom;

public final class UIConfigSource {
  public boolean showHeader;
  public boolean showReplyBar;
  public boolean showReactions;
  public boolean showMedia;
  public boolean allowSwipeDismiss;
  public boolean openKeyboard;
  public boolean fullScreen;
  public boolean dimBackground;
  public boolean hideComposer;
  public boolean showComposerButtons;
  public boolean showSearchBar;
  public boolean showAttachments;
  public boolean showEmojiPicker;
  public boolean showPhotoPicker;
  public boolean showVoiceInput;
  public boolean showGifPicker;
  public boolean showStickers;
  public boolean showTypingIndicator;
  /** The flags set here are meant as given, not as the surface's defaults. */
  public boolean useCustomConfig;

  public UIConfigSource() {
    this.hideComposer = true;
    this.allowSwipeDismiss = true;
    this.showMedia = true;
    this.showReactions = true;
    this.showReplyBar = true;
    this.showHeader = true;
  }
}
