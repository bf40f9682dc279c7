package app.livingroom;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

/**
 * Handles the page surface's messages for the loyalty fragment: a message carries in arg1 the
 * height the hosted route measured, and the container takes that height.
 */
public final class PageSurfaceHandler implements Handler.Callback {

    public final PageLoyaltyFragment fragment;

    public PageSurfaceHandler(PageLoyaltyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (fragment.containerLayout == null) {
            return false;
        }
        ViewGroup.LayoutParams layoutParams = fragment.containerLayout.getLayoutParams();
        if (layoutParams != null && msg.arg1 > 0) {
            layoutParams.height = msg.arg1;
            fragment.containerLayout.setLayoutParams(layoutParams);
        }
        fragment.containerLayout.requestLayout();
        return true;
    }
}
