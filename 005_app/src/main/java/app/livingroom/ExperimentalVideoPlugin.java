package app.livingroom;

import android.content.Context;

/**
 * The video plugin of a full-screen player under the experimental video flag.
 */
public final class ExperimentalVideoPlugin extends RichVideoPlayerPlugin {
    public ExperimentalVideoPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "ExperimentalVideoPlugin";
    }
}
