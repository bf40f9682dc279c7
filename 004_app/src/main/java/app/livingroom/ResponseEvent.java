package app.livingroom;

/** The event a list's render handler gets for a fetched response: the response it is to show. */
public class ResponseEvent {
    public Object response;
}
