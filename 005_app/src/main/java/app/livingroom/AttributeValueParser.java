/*
 * Collects each double-quoted value of attribute str3 found in str, keeping first-seen order and
 * dropping duplicates. A match counts only when the last str2 before it comes after the last '<'
 * before it. For example, with str `<a href="x">`, str2 "a" and str3 "href", the match is at index
 * 3, the last '<' is at 0 and the last "a" is at 1, so the value "x" (between quotes 8 and 10) is
 * added.
 */
package app.livingroom;

import java.util.LinkedHashSet;

public final class AttributeValueParser {
    public static LinkedHashSet extractAttributeValues(String str, String str2, String str3) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        int i = 0;
        while (i > -1) {
            int indexOf = str.indexOf(StringUtil2.concat(str3, "=\""), i);
            if (indexOf > -1) {
                // Only count matches that sit inside a tag opened by str2
                if (str.lastIndexOf(60, indexOf) < str.lastIndexOf(str2, indexOf)) {
                    // 34 is the double-quote char, so this lands on the quote that ends the
                    // searched `="`; the value starts one past it.
                    indexOf = str.indexOf(34, indexOf);
                    int i2 = indexOf + 1;
                    int indexOf3 = str.indexOf(34, i2);
                    // A value with no closing quote is skipped rather than read to the end of the
                    // text.
                    if (indexOf3 > -1) {
                        linkedHashSet.add(str.substring(i2, indexOf3));
                    }
                }
                // The next search begins one past either the opening quote or the rejected match,
                // so the loop always moves forward and ends once indexOf returns -1.
                i = indexOf + 1;
            } else {
                return linkedHashSet;
            }
        }
        return linkedHashSet;
    }
}
