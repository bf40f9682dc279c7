package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The invite button of a live broadcast; dismissed once the invite is sent. */
public final class GuestInviteView extends FrameLayout {
    public boolean dismissed;

    public GuestInviteView(Context context) {
        super(context);
    }

    public GuestInviteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
