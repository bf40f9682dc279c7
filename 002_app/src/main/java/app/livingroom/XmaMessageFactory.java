package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Implementations may return null from createXmaMessage, as GemstoneXmaMessageFactory does.
 */
public interface XmaMessageFactory {
    Message2 createXmaMessage(Object obj, MessageContext messageContext, FreddieMessengerParams freddieMessengerParams);

    boolean isXmaMessage(Object obj);
}
