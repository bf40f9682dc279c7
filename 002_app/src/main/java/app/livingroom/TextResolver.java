package app.livingroom;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

/** Turns a provider's text, which may carry simple HTML markup, into styled text. */
public final class TextResolver {
    private TextResolver() {
    }

    public static Spanned resolve(TextProvider provider, String[] args) {
        return Html.fromHtml(provider.getText(args), Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned resolve(Resources resources, int resId, Object... args) {
        return Html.fromHtml(resources.getString(resId, args), Html.FROM_HTML_MODE_LEGACY);
    }
}
