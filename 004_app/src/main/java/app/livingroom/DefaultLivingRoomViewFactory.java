/*
 * Creates a plain VideoContainerView carrying the living room tag, so the group part's attachView
 * gives it seek control.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class DefaultLivingRoomViewFactory extends LayoutViewFactory {
    @Override
    public final View inflateView(Context context) {
        VideoContainerView view = new VideoContainerView(context);
        view.setTag("CHANNEL_FEED_LIVINGROOM_TAG");
        return view;
    }
}
