package app.livingroom;

/** The event handlers of a composer's actions: send, reply, preview, dismiss and meta. */
public final class ComposerActions {
    public final InvocationKey send;
    public final InvocationKey reply;
    public final InvocationKey preview;
    public final InvocationKey dismiss;
    public final InvocationKey meta;

    public ComposerActions(InvocationKey send, InvocationKey reply, InvocationKey preview, InvocationKey dismiss, InvocationKey meta) {
        this.send = send;
        this.reply = reply;
        this.preview = preview;
        this.dismiss = dismiss;
        this.meta = meta;
    }
}
