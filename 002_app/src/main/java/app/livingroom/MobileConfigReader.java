package app.livingroom;

/**
 * The long is the parameter id; the string name only serves reports.
 */
public interface MobileConfigReader {
    boolean getBoolean(long j, String str);

    Integer getSourceState();

    int getInt(long j, String str);

    String getString(long j, String str);
}
