/*
 * Wraps one or two inflated input views and forwards every call to the active one. The secondary
 * view is chosen when dual layout is enabled and the language is Hindi. The constructor always
 * inflates the primary view and inflates the secondary only when dual layout is enabled. It then
 * calls updateLayout so the active view matches the current language from the start. A handler is
 * set on both views, so switching views keeps input flowing to the same handler.
 */
package app.livingroom;

import android.view.ViewStub;

/**
 * An implementation of CharacterInput that supports switching between two layouts based on the
 * selected language.
 */
public final class LanguageSwitchingInputView implements SwitchableCharacterInput {
  public final LanguageSettings localeSettings;

  private DualLayoutConfig dualLayoutConfig;
  public SwitchableCharacterInput activeView;
  public SwitchableCharacterInput primaryView;
  /**
   * Stays null when dual layout is disabled; it is read only inside isEnabled checks.
   */
  public SwitchableCharacterInput secondaryView;

  public LanguageSwitchingInputView(
      InjectorContext ic,
      DualLayoutConfig dualLayoutConfig,
      ViewStub primaryViewStub,
      ViewStub secondaryViewStub) {
    localeSettings = LanguageSettings.getInstance(ic);

    this.dualLayoutConfig = dualLayoutConfig;
    primaryView = (SwitchableCharacterInput) primaryViewStub.inflate();
    if (this.dualLayoutConfig.isEnabled()) {
      secondaryView = (SwitchableCharacterInput) secondaryViewStub.inflate();
    }

    activeView = primaryView;
    updateLayout();
  }

  @Override
  public final void updateLayout() {
    // With Hindi selected while the primary view is active, the views swap and the method returns.
    // If the active view already matches the language, both flags are false and only the active
    // view's updateLayout runs.
    if (dualLayoutConfig.isEnabled()) {
      // The secondary view is used for Hindi, the primary view otherwise
      final boolean shouldShowSecondaryView = localeSettings.language == Language.HINDI
          && activeView != secondaryView;
      final boolean shouldShowPrimaryView = localeSettings.language != Language.HINDI
          && activeView != primaryView;

      // After switching to the secondary view the method returns without calling
      // activeView.updateLayout().
      if (shouldShowSecondaryView) {
        activeView = secondaryView;
        primaryView.hideInput();
        secondaryView.showInput();
        return;
      } else if (shouldShowPrimaryView) {
        activeView = primaryView;
        secondaryView.hideInput();
        primaryView.showInput();
      }
    }

    activeView.updateLayout();
  }

  @Override
  public final void hideInput() {
    activeView.hideInput();
  }

  @Override
  public final void showInput() {
    activeView.showInput();
  }

  @Override
  public final void setCharacterInputHandler(CharacterInputHandler handler) {
    primaryView.setCharacterInputHandler(handler);
    if (dualLayoutConfig.isEnabled()) {
      secondaryView.setCharacterInputHandler(handler);
    }
  }
}
