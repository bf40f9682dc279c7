/*
 * Cleans, formats and checks Chilean RUT strings. normalize keeps only digits and K, turns k into
 * K, and leaves at most one K, always as the last character; format and validate both work on that
 * result. format inserts dots and a dash before the final check character. validate checks the
 * length, the K position and the modulo-11 check character, and returns a VisibilityState2 code.
 */
package app.livingroom;

import com.google.common.base.CharMatcher;

public final class ChileRutValidator extends NationalIdValidator {

    @Override
    public final String getName() {
        return "CL_RUT";
    }

    public final int getTypeId() {
        return 528497;
    }

    @Override
    public final String format(String s) {
        // Input is cut to nine normalized characters, so at most two digits come before the first
        // dot.
        String normalized = normalize(s);
        int length = TextLengthUtil.getLength(normalized);
        if (length > 9) {
            normalized = normalized.substring(0, 9);
            length = TextLengthUtil.getLength(normalized);
        }
        StringBuilder sb2;
        int i4;
        String middle;
        // Eight or nine characters give three groups: "123456785" becomes "12.345.678-5".
        if (length > 7) {
            sb2 = new StringBuilder();
            int i3 = length - 7;
            sb2.append(normalized.substring(0, i3));
            sb2.append('.');
            i4 = length - 4;
            middle = normalized.substring(i3, i4);
        } else {
            // Five to seven characters drop the leading group ("12345" gives "1.234-5"). Two to
            // four get only the dash ("123" gives "12-3"). Zero or one character is returned
            // unchanged.
            if (length <= 4) {
                if (length > 1) {
                    int i7 = length - 1;
                    return StringUtil2.joinWith(normalized.substring(0, i7), '-', normalized.substring(i7, length));
                }
                return normalized;
            }
            sb2 = new StringBuilder();
            i4 = length - 4;
            middle = normalized.substring(0, i4);
        }
        int i5 = length - 1;
        return sb2.append(middle).append('.').append(normalized.substring(i4, i5)).append('-').append(normalized.substring(i5, length)).toString();
    }

    @Override
    public final String normalize(String str) {
        String removed = CharMatcher.inRange('0', '9').or(CharMatcher.anyOf("Kk")).negate().removeFrom(str);
        String replaceFrom = CharMatcher.is('k').replaceFrom(removed, 'K');
        // 75 is 'K'; only a single K is kept.
        while (true) {
            int indexOf = replaceFrom.indexOf(75);
            // When K repeats, the first one is dropped and the loop runs again. A single K is kept
            // only at the end, so "1K2K3" becomes "12K3" and then "123".
            if (indexOf != replaceFrom.lastIndexOf(75) && indexOf >= 0) {
                replaceFrom = StringUtil2.concat(replaceFrom.substring(0, indexOf), replaceFrom.substring(indexOf + 1));
            } else if (indexOf < 0 || indexOf == TextLengthUtil.getLength(replaceFrom) - 1) {
                return replaceFrom;
            } else {
                return StringUtil2.concat(replaceFrom.substring(0, indexOf), replaceFrom.substring(indexOf + 1));
            }
        }
    }

    @Override
    public final Integer validate(String str) {
        String normalize = normalize(str);
        int length = TextLengthUtil.getLength(normalize);
        if (length != 8 && length != 9) {
            return VisibilityState2.INVALID_LENGTH;
        }
        int indexOf = CharMatcher.is('K').indexIn(normalize);
        if (indexOf != -1 && indexOf != length - 1) {
            return VisibilityState2.INVALID_FORMAT;
        }
        int checkIndex = length - 1;
        int[] digits = NationalIdValidator.toDigits(normalize.substring(0, checkIndex));
        char requiredChar = (char) normalize.codePointAt(checkIndex);
        // Weights 2..7 repeat from the rightmost digit.
        int sum = 0;
        int weight = 2;
        for (int i = digits.length - 1; i >= 0; i--) {
            sum += digits[i] * weight;
            if (++weight == 8) {
                weight = 2;
            }
        }
        // check lies in 1..11, with 11 mapped to '0' and 10 to 'K'. For the body "12345678" the
        // sum is 138, 138 % 11 is 6 and check is 5, so "123456785" is valid.
        int check = 11 - sum % 11;
        char expected;
        switch (check) {
            case 10:
                expected = 'K';
                break;
            case 11:
                expected = '0';
                break;
            default:
                expected = (char) Integer.toString(check).codePointAt(0);
                break;
        }
        if (requiredChar == expected) {
            return VisibilityState2.VALID;
        }
        return VisibilityState2.INVALID_CHECKSUM;
    }
}
