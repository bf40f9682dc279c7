package app.livingroom;

/** The funnel of a message button tap that may open the in-app thread or its popover. */
public final class MessageDiodeFunnel {
    public static final String FUNNEL = "profile_message_diode";

    private MessageDiodeFunnel() {
    }
}
