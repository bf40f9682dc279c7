package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

/** The seek bar row of the live controls, with the stub the fullscreen button goes in. */
public class SeekBarControls extends ControlsViewHolder {
    public final ViewStub fullscreenButtonStub;

    public SeekBarControls(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarControls(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.fullscreenButtonStub = this.fullscreenStub;
    }

    public final void setPluginVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public String getLogContextTag() {
        return "SeekBarControls";
    }
}
