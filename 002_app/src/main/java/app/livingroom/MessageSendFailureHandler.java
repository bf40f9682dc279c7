/*
 * Holds what is needed to report a failed send and, when asked, has the sender mark the message as
 * FAILED and post the result with the stored messenger params.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessageSendFailureHandler {

    public final SendOptions sendOptions;

    public final Message2 message;

    public final FreddieMessengerParams messengerParams;

    public final FreddieMessageSender sender;

    public MessageSendFailureHandler(FreddieMessageSender sender,
                                     Message2 message,
                                     SendOptions sendOptions,
                                     FreddieMessengerParams params) {
        this.sender = sender;
        this.message = message;
        this.sendOptions = sendOptions;
        this.messengerParams = params;
    }

    public final void failWithNoNetwork(Message2 message) {
        FreddieMessageSender sender = this.sender;
        FreddieMessengerParams messengerParams = this.messengerParams;
        new Throwable("No network");
        SendOptions sendOptions = this.sendOptions;
        // The value that add returns for the FAILED state, not the argument itself, is what gets
        // posted to the queue.
        Message2 failedMessage = FreddieMessageSender.add(sender,
                message,
                VisibilityState2.FAILED);
        FreddieMessageSender.postToQueue(sender,
                messengerParams,
                failedMessage);
    }
}
