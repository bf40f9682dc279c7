/*
 * Row holder that exposes its invite token and can reset its own state.
 */
package app.livingroom;

import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;

public interface TokenViewHolder {
    SingleClickInviteUserToken getUserToken();
    void resetState();
}
