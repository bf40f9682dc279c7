package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.navigation.tabbar.state.TabTag;

/**
 * Marks a show's video with the tab and source it was opened from, so the player can tell which
 * of its videos a tab event is about; set by VideoTabEventSubscriber.
 */
public final class LassoButtonPlugin extends BasePlugin {
    public TabTag tabTag;
    public VideoSource source;

    public LassoButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "LassoButtonPlugin";
    }
}
