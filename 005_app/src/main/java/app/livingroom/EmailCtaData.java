package app.livingroom;

/**
 * What an inline email call-to-action block is bound to: the publisher the reader subscribes to.
 */
public final class EmailCtaData {
    public String publisherId;
}
