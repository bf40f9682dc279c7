package app.livingroom;

/** What one filtering pass produced: the filtered values and how many there are. */
public final class FilterResult {
    public Object values;
    public int count;
}
