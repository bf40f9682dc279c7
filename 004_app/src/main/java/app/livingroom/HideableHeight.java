package app.livingroom;

/** The height shared by every row of one hideable unit. */
public class HideableHeight {
    public int total;
}
