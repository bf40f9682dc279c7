package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** Brings phone numbers to their digits, keeping a leading +; a number without digits becomes null. */
public final class PhoneNumberNormalizer {
    public final ScopeSnapshot injector;

    public PhoneNumberNormalizer(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final String normalize(String number) {
        if (number == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        String trimmed = number.trim();
        if (trimmed.startsWith("+")) {
            digits.append('+');
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.length() == 0 || digits.toString().equals("+") ? null : digits.toString();
    }

    /** The numbers normalized one by one, each at the index it had. */
    public final ArrayList normalizeAll(ImmutableList numbers) {
        ArrayList normalized = new ArrayList(numbers.size());
        for (Object number : numbers) {
            normalized.add(normalize((String) number));
        }
        return normalized;
    }
}
