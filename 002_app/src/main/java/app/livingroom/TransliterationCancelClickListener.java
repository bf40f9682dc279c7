package app.livingroom;

import android.view.View;

import com.facebook.transliteration.ui.activity.TransliterationActivity;

/** The title bar's back button: cancels the transliteration as the back key does. */
public final class TransliterationCancelClickListener implements View.OnClickListener {
    public final TransliterationActivity activity;

    public TransliterationCancelClickListener(TransliterationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TransliterationActivity.finishWithCancel(this.activity);
    }
}
