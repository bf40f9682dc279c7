package app.livingroom;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * The application's all-caps transformation (binding 34063): labels of buttons and headers are
 * shown upper-cased in the current locale. It is also set straight on views as their
 * TransformationMethod.
 */
public final class TextTransformer implements TransformationMethod {
    private static volatile TextTransformer INSTANCE;

    public static TextTransformer getInstance(InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (TextTransformer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TextTransformer();
                }
            }
        }
        return INSTANCE;
    }

    public static TextTransformer from(InjectorLike injector) {
        return getInstance(injector);
    }

    public static TextTransformer create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static TextTransformer A00(InjectorLike injector) {
        return getInstance(injector);
    }

    /** source upper-cased in the default locale; null stays null. */
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (source == null) {
            return null;
        }
        Locale locale = view != null && view.getResources() != null
                ? view.getResources().getConfiguration().locale
                : Locale.getDefault();
        return source.toString().toUpperCase(locale != null ? locale : Locale.getDefault());
    }

    /** The transformation does not depend on focus. */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
