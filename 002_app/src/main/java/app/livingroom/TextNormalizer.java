package app.livingroom;

import java.text.Normalizer;

/**
 * Brings text to one Unicode form, so that names written with composed or decomposed letters
 * compare and hash alike.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
