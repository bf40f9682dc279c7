package app.livingroom;

import android.content.Context;

/** What a banner shows: its message, given as text or as a string resource. */
public class BannerSpec {
    public final int messageRes;
    public final CharSequence message;

    public BannerSpec(int messageRes) {
        this.messageRes = messageRes;
        this.message = null;
    }

    public BannerSpec(CharSequence message) {
        this.messageRes = 0;
        this.message = message;
    }

    public CharSequence getMessage(Context context) {
        return message != null ? message : context.getText(messageRes);
    }
}
