package app.livingroom;

/**
 * The props of a groups support thread fetch: the id of the thread.
 */
public final class ThreadDataFetchArgs extends PropsBase {
    public String threadId;
}
