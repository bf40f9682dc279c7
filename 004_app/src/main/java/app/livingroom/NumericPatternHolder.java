/*
 * Holds a compiled pattern for runs of one or more digits, and a LocaleProvider instance obtained
 * from the injector context.
 */
package app.livingroom;

import java.util.regex.Pattern;

public final class NumericPatternHolder {
    public static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");

    public final LocaleProvider textProvider;
    
    public NumericPatternHolder(InjectorContext context) {
        this.textProvider = LocaleProvider.getInstance(context);
    }
}
