/*
 * Clickable link span for the phone-number activity that opens the wrapped URL span's address
 * through the activity's URL opener and draws the link without an underline.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class UrlNoUnderlineSpan extends ClickableSpan {
    public final PnuQpAddPhoneNumberActivity activity;
    public final URLSpan urlSpan;

    public UrlNoUnderlineSpan(PnuQpAddPhoneNumberActivity activity, URLSpan urlSpan) {
        this.activity = activity;
        this.urlSpan = urlSpan;
    }

    @Override
    public final void onClick(View view) {
        PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity = this.activity;
        pnuQpAddPhoneNumberActivity.urlOpener.openUri(pnuQpAddPhoneNumberActivity.getApplicationContext(), this.urlSpan.getURL());
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // The superclass sets the link color and underline first; the underline is then turned off
        // and the color kept.
        super.updateDrawState(tp);
        tp.setUnderlineText(false);
    }
}
