package app.livingroom;

/**
 * Builds one marker point: start it, add metadata and timing, then complete it. reset hands the
 * editor back for reuse.
 */
public interface PointEditorApi {
    PointEditorApi start(String name);

    PointEditorApi addDoubleMetadata(String key, double value);

    PointEditorApi addIntMetadata(String key, int value);

    PointEditorApi addLongMetadata(String key, long value);

    PointEditorApi addStringMetadata(String key, String value);

    PointEditorApi addBooleanMetadata(String key, boolean value);

    PointEditorApi addDoubleArrayMetadata(String key, double[] values);

    PointEditorApi addIntArrayMetadata(String key, int[] values);

    PointEditorApi addStringArrayMetadata(String key, String[] values);

    PointEditorApi addBooleanArrayMetadata(String key, boolean[] values);

    PointEditorApi setTimestamp(long timestamp);

    PointEditorApi setCollectInPresent(boolean collectInPresent);

    MarkerBuilder complete();

    void reset();
}
