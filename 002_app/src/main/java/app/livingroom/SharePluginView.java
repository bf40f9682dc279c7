package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

/** A plugin view over the video that holds its share button; a click goes to the listener set on it. */
public class SharePluginView extends PluginHost {
    public final ImageView shareButton;

    public SharePluginView(Context context) {
        super(context);
        this.shareButton = new ImageView(context);
        this.shareButton.setContentDescription("Share");
        addView(this.shareButton);
    }

    public final void setOnShareClickListener(OnClickListener listener) {
        this.shareButton.setOnClickListener(listener);
    }
}
