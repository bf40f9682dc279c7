/*
 * Creates a LivingRoomView with the living room tag, the same tag the group part checks in
 * attachView.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class LivingRoomViewFactory extends LayoutViewFactory {
    @Override
    public final View inflateView(Context context) {
        LivingRoomView view = new LivingRoomView(context);
        view.setTag("CHANNEL_FEED_LIVINGROOM_TAG");
        return view;
    }
}
