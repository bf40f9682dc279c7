/*
 * Dialog window for the carousel that passes a back press to the carousel fragment first and falls
 * back to the dialog's own handling only when the fragment does not take it.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** The carousel's window: the back key goes to the carousel first. */
public final class CarouselDialog extends Dialog {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselDialog(InstantArticlesCarouselDialogFragment fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // A false result means the fragment left the press unhandled, so the default behaviour
        // cancels the dialog.
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
