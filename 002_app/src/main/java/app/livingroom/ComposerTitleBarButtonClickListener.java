package app.livingroom;

import android.view.View;

/**
 * Switches the shared typing language between English and Hindi and shows the new language's
 * glyph on the composer's title bar button.
 */
public final class ComposerTitleBarButtonClickListener implements View.OnClickListener {
    public final ComposerTitleBarButtonController controller;

    public ComposerTitleBarButtonClickListener(ComposerTitleBarButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LanguageSettings settings = this.controller.buttonCache;
        settings.language = settings.language == Language.ENGLISH ? Language.HINDI : Language.ENGLISH;
        ((TitleBarButtonView) view).setImageResource(settings.language.imageSource);
    }
}
