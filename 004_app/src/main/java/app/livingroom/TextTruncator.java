/*
 * Static pass-throughs to TruncationChecker: both methods return exactly what it returns for the
 * same arguments and add no checks of their own, so the instance field is not needed to call them.
 */
package app.livingroom;

import android.text.Spannable;
import android.text.style.CharacterStyle;

/** The application's text truncator; the work is TruncationChecker's. */
public final class TextTruncator {
    public static volatile TextTruncator sInstance;

    public static Spannable truncate(CharSequence text, boolean breakAtWord, CharacterStyle labelStyle, String label, TextRange limits, Integer maxCharacters) {
        return TruncationChecker.truncate(text, breakAtWord, labelStyle, label, limits, maxCharacters);
    }

    public static int findTruncationIndex(String text, int maxIndex) {
        return TruncationChecker.findTruncationIndex(text, maxIndex);
    }
}
