/*
 * A tap opens TransliterationActivity from the tapped view's context; the held controller takes no
 * part in the click.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.facebook.transliteration.ui.activity.TransliterationActivity;

/** A tap on the comment composer's transliteration button opens the transliteration screen. */
public final class TransliterationClickListener implements View.OnClickListener {
    public final FeedbackCommentsController controller;

    public TransliterationClickListener(FeedbackCommentsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The view's own context starts the screen, so it opens from whatever hosts the button.
        Context context = view.getContext();
        context.startActivity(new Intent(context, TransliterationActivity.class));
    }
}
