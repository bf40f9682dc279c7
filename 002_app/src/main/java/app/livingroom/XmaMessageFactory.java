package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Implementations may return null from buildMessage, as GemstoneXmaMessageFactory does.
 */
public interface XmaMessageFactory {
    Message2 buildMessage(Object obj, MessageContext messageContext, FreddieMessengerParams freddieMessengerParams);

    boolean canHandle(Object obj);
}
