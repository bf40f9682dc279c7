package app.livingroom;

/** Hears how a message sent from the app fares: sending, sent to a thread, or failed. */
public interface InlineReplyListener {
    void onSending();

    void onSuccess(String threadId);

    void onFailure(Throwable throwable);
}
