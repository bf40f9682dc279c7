/*
 * Pairs a format pattern with its arguments and renders them with String arguments URI-encoded and
 * null ones blanked. Equality and hashing take both the pattern and the arguments into account.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Arrays;

public final class FormattedString {
    public final Object[] args;
    public final String format;
    public FormattedString(String str, Object[] objArr) {
        format = str;
        args = objArr;
    }

    public final String formatWithSuffix(String str) {
        Object[] objArr;
        // Non-empty args are copied, so the stored array is never changed; null becomes the empty
        // string, String values pass through Uri.encode, and other values are used as they are.
        if (args.length > 0) {
            objArr = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    objArr[i] = "";
                } else if (args[i] instanceof String) {
                    objArr[i] = Uri.encode((String) args[i]);
                } else {
                    objArr[i] = args[i];
                }
            }
        } else {
            objArr = args;
        }
        // The given text goes first and the formatted pattern second in the StringUtil2.concat
        // call.
        return StringUtil2.concat(str, StringFormatUtil.formatStrLocaleSafe(format, objArr));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FormattedString formattedString = (FormattedString) obj;
        if (format.equals(formattedString.format) && Arrays.equals(args, formattedString.args)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Appends the format as one extra element so that a single deepHashCode covers both
        // arguments and pattern; two args give a three-element array.
        Object[] values = Arrays.copyOf(args, args.length + 1);
        values[args.length] = format;
        return Arrays.deepHashCode(values);
    }

    @Override
    public final String toString() {
        return StringUtil2.concatAll(super.toString(), "{", formatWithSuffix(""), "}");
    }
}
