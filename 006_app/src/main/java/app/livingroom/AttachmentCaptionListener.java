package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps an attachment's caption in the composer in step with its caption field. */
public final class AttachmentCaptionListener implements TextWatcher {
    public final AttachmentFrameLayout frame;

    public AttachmentCaptionListener(AttachmentFrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        frame.captionWatcher.afterTextChanged(s);
    }
}
