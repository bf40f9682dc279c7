package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in text that opens its url in a browser; drawn in its link colour, underlined unless told not to be. */
public class UrlClickableSpan extends ClickableSpan {
    public final String url;
    // 0 keeps the text's own link colour.
    public int linkColor;
    public boolean underline = true;

    public UrlClickableSpan(String url) {
        this.url = url;
    }

    public UrlClickableSpan(NavigationHelper navigator, String url, Context context, int linkColor) {
        this(url);
        this.linkColor = linkColor;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            widget.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser to open the link with: the tap does nothing.
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        if (linkColor != 0) {
            paint.setColor(linkColor);
        }
        paint.setUnderlineText(underline);
    }
}
