package app.livingroom;

/**
 * A downloaded language pack that the app's resources ask before the strings it ships with; each
 * lookup answers null when the pack has nothing for that id in the given locale.
 */
public interface DownloadedStringSource {
    String getPluralString(int id, Integer localeId, PluralCategory category);

    String[] getStringArray(int id, Integer localeId);
}
