package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A video plugin whose panel hides while something covers it, and shows again after. */
public class OverlayPlugin extends RichVideoPlayerPlugin {
    public final PanelView containerPanel;

    /** The plugin's panel. */
    public static class PanelView extends FrameLayout {
        public PanelView(Context context) {
            super(context);
        }

        public void setPanelVisibility(int visibility) {
            setVisibility(visibility);
        }
    }

    public OverlayPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.containerPanel = new PanelView(context);
        addView(this.containerPanel);
    }

    @Override
    public String getLogContextTag() {
        return "OverlayPlugin";
    }
}
