package app.livingroom;

/** A survey question's text and the answer the viewer writes to it, handed to whoever submits the answer. */
public final class ResponseHolder {
    public String question;
    /** The written answer; set when the viewer submits it. */
    public String text;
}
