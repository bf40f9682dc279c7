package app.livingroom;

/**
 * A composer editor whose setter calls are published together by notifyDataChanged.
 */
public interface StateCommitter {
    void notifyDataChanged();
}
