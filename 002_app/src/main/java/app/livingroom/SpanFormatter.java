/*
 * Loads the string resource and, for each argument in order, swaps the first {index} token for the
 * argument's value and lays the argument's span, with its flags, over exactly that value; the
 * result is copied into a SpannableString.
 */
package app.livingroom;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/** Formats a string resource with its placeholders ({0}, {1} ...) filled by spanned values. */
public final class SpanFormatter {
    private SpanFormatter() {
    }

    public static SpannableString format(Resources resources, int stringRes, SpanArg[] args) {
        SpannableStringBuilder builder = new SpannableStringBuilder(resources.getString(stringRes));
        for (SpanArg arg : args) {
            String token = "{" + arg.index + "}";
            // Searched afresh after each replacement, so offsets match the current text; a missing
            // token skips the argument.
            int start = builder.toString().indexOf(token);
            if (start < 0) {
                continue;
            }
            builder.replace(start, start + token.length(), arg.value);
            builder.setSpan(arg.span, start, start + arg.value.length(), arg.flags);
        }
        return new SpannableString(builder);
    }
}
