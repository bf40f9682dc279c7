/*
 * Finds every positional placeholder in a template and records, for each one, where its
 * replacement will start once all replacements are made. The records end up sorted by position.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Collections;
import java.util.List;

public final class FormatArgSubstitutor {
    public List parts;

    public FormatArgSubstitutor(String previewTemplate, String... args) {
        int argCount = args.length;
        this.parts = ListFactory.newListWithExpectedSize(argCount);
        for (int argIndex = 0; argIndex < argCount; argIndex++) {
            // Argument index 0 gives the placeholder %1$s, index 1 gives %2$s, and so on.
            String placeholder = StringFormatUtil.formatStrLocaleSafe("%%%d$s", Integer.valueOf(argIndex + 1));
            int start = previewTemplate.indexOf(placeholder);
            while (start > -1) {
                this.parts.add(new PlaceholderRange(start, placeholder, args[argIndex]));
                start = previewTemplate.indexOf(placeholder, start + 1);
            }
        }
        Collections.sort(this.parts);
        // shift each start by the length change of the replacements before it
        int intValue = 0;
        for (PlaceholderRange placeholderRange : (List<PlaceholderRange>) this.parts) {
            placeholderRange.start += intValue;
            intValue += placeholderRange.replacementLength - placeholderRange.placeholderLength;
        }
    }
}
