package app.livingroom;

import android.content.Intent;

/**
 * Makes the intents that share a link or text with other apps, and keeps the in-app sheet that
 * shows a link to share, so a new sheet can close the one still showing.
 */
public final class ShareIntentFactory {
    public final ScopeSnapshot injector;
    public BottomSheetFactory sheet;

    public ShareIntentFactory(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }

    public static Intent createIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
