package app.livingroom;

/**
 * The base of the app's NUX bubbles: it keeps the five values its subclass is made with, which
 * every bubble standing now leaves empty.
 */
public abstract class NuxBubbleBase {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    protected NuxBubbleBase(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
