package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/**
 * Hears how a comment mutation goes: queued as an optimistic comment, confirmed by the server,
 * failed, or removed (the server returned nothing for it). Each call gets the mutation's model.
 */
public interface CommentResultListener {
    void onQueued(Object result);

    void onSuccess(Object result);

    void onFailure(Object result, ServiceException exception);

    void onRemoved(Object result);
}
