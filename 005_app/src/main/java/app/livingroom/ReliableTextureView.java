package app.livingroom;

import android.content.Context;
import android.view.TextureView;

/** A texture view that carries a tag telling where it was made, so the logs of the videos shown in it say which view they used. */
public class ReliableTextureView extends TextureView {
    public String debugTag;

    public ReliableTextureView(Context context, String debugTag) {
        super(context);
        this.debugTag = debugTag;
    }
}
