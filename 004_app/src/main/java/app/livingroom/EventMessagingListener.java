package app.livingroom;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * Told when a user is added to or removed from the people a message goes to.
 */
public interface EventMessagingListener {
    void onTokenAdded(SimpleUserToken token);

    void onTokenRemoved(SimpleUserToken token);
}
