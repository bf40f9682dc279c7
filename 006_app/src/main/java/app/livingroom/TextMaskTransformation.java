/*
 * Gives one shared instance, created lazily with double-checked locking; the injector argument is
 * not read. Each call uppercases the source afresh using the first locale of the view's
 * configuration, so under a Turkish locale "i" becomes a dotted capital I.
 */
package app.livingroom;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows a text view's text in capitals, in the locale of the view's resources, without changing
 * the text it holds.
 */
public final class TextMaskTransformation implements TransformationMethod {
    /**
     * Volatile, so a thread that sees the field non-null also sees a fully built instance.
     */
    private static volatile TextMaskTransformation sInstance;

    public static TextMaskTransformation get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TextMaskTransformation.class) {
                if (sInstance == null) {
                    sInstance = new TextMaskTransformation();
                }
            }
        }
        return sInstance;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null display text rather than failing.
        if (source == null) {
            return null;
        }
        Locale locale = view.getResources().getConfiguration().getLocales().get(0);
        return source.toString().toUpperCase(locale);
    }

    /**
     * Focus changes need no work, because the transformation depends only on the text and the
     * locale.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
