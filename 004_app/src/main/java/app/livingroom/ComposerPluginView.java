package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A composer plugin that can also attach its view into a given container.
 */
public interface ComposerPluginView extends ComposerPlugin {
    void attachView(Context context, ViewGroup container);
}
