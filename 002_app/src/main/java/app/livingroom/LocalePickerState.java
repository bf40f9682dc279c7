package app.livingroom;

import java.util.List;
import java.util.Locale;

/**
 * The languages the subtitle dialog offers for a video, and the one picked; the index after the
 * last language is "off".
 */
public final class LocalePickerState {
    public final Locale[] locales;
    public int selectedIndex;

    public LocalePickerState(List<String> languageCodes, String currentCode) {
        this.locales = new Locale[languageCodes.size()];
        this.selectedIndex = this.locales.length;
        for (int i = 0; i < this.locales.length; i++) {
            String[] parts = languageCodes.get(i).split("_", 3);
            this.locales[i] = parts.length == 1 ? new Locale(parts[0]) : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
            if (this.locales[i].toString().equals(currentCode)) {
                this.selectedIndex = i;
            }
        }
    }

    /** The names the dialog lists: each language in its own tongue, then "off". */
    public final String[] getDisplayNames(String offLabel) {
        String[] names = new String[this.locales.length + 1];
        for (int i = 0; i < this.locales.length; i++) {
            names[i] = this.locales[i].getDisplayName(this.locales[i]);
        }
        names[this.locales.length] = offLabel;
        return names;
    }
}
