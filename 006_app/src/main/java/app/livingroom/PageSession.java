package app.livingroom;

/** One run of updates on a page screen: when it started and how many updates it applied. */
public final class PageSession {
    public final long startTimeMs = System.currentTimeMillis();
    public int updateCount;
}
