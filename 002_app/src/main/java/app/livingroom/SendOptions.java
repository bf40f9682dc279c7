package app.livingroom;

/** How a message is to be sent; it is kept with the send and no option is read yet. */
public final class SendOptions {
}
