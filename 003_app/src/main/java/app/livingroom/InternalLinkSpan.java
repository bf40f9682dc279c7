package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A boost footer's link to the app's own terms screen, opened inside the app and drawn in the link
 * colour.
 */
public final class InternalLinkSpan extends ClickableSpan {
    public static final String TERMS_URI = "fb://boost/terms";

    public final BoostConfig config;
    public final Context context;
    public final int color;

    public InternalLinkSpan(BoostConfig config, Context context, int color) {
        this.config = config;
        this.context = context;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URI));
        intent.setPackage(this.context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No screen of the app answers the terms link; the tap does nothing.
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
    }
}
