/*
 * Callback that an action button invokes with its context and its tracking anchor keys.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public interface LivingRoomActionListener {

    void onActionClicked(ComponentContext componentContext, String anchorKeys);
}
