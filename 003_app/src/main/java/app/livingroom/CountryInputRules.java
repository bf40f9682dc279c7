package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Which countries' billing postal codes hold letters, so that their zip field needs a text
 * keyboard rather than a number pad (for example "K1A 0B1" in Canada or "SW1A 1AA" in Britain).
 */
public final class CountryInputRules {
    /** Two-letter ISO country codes whose postal codes are alphanumeric. */
    public static final ImmutableSet<String> TEXT_INPUT_COUNTRIES = ImmutableSet.of(
            "AR", "BN", "CA", "GB", "GG", "IE", "IM", "JE", "MT", "NL", "SO", "SZ");

    private CountryInputRules() {
    }
}
