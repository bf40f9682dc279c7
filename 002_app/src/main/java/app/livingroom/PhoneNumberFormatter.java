package app.livingroom;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Formats phone numbers: for display in the international form ("+1 415-555-0123"), and what
 * the user typed for the server, as its digits with a leading plus kept.
 */
public final class PhoneNumberFormatter {
    private final PhoneFormatterProvider provider;
    private final String number;

    public PhoneNumberFormatter(PhoneFormatterProvider provider, String number) {
        this.provider = provider;
        this.number = number;
    }

    /** The number in international form; a number that does not parse is returned as given. */
    public final String format() {
        PhoneNumberUtil util = this.provider.phoneUtil;
        try {
            Phonenumber.PhoneNumber parsed = util.parse(this.number, this.provider.getDefaultRegion());
            return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            return this.number;
        }
    }

    /** The typed input without spaces, dashes or brackets, e.g. "+1 (415) 555-0123" gives "+14155550123". */
    public static String format(String rawInput) {
        if (rawInput == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(rawInput.length());
        for (int i = 0; i < rawInput.length(); i++) {
            char c = rawInput.charAt(i);
            if (Character.isDigit(c) || (c == '+' && digits.length() == 0)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
