package app.livingroom;

/** The colour and line limit a block of card text is set in; the context's text colour and no limit unless set. */
public final class TextStyleParams {
    public ColorToken colorToken;
    public int maxLines = Integer.MAX_VALUE;
}
