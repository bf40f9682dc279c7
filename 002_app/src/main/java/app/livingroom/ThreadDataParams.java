package app.livingroom;

/** The data of the composer's thread. */
public final class ThreadDataParams {
    public Object threadData;
}
