/*
 * Gets told when a user token is removed or its selection state changes.
 */
package app.livingroom;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public interface TokenSelectionListener {
    void onTokenRemoved(SimpleUserToken simpleUserToken);

    void onTokenSelectionChanged(SimpleUserToken simpleUserToken, boolean z);
}
