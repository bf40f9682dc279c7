package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/** The reaction bar over a video; the controls show and hide it with themselves. */
public class ReactionsFeedbackBasePlugin extends RichVideoPlayerPlugin {

    public ReactionsFeedbackBasePlugin(Context context) {
        this(context, null, 0);
    }

    public ReactionsFeedbackBasePlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "ReactionsFeedbackBasePlugin";
    }

    public void setPluginVisibility(int visibility) {
        setVisibility(visibility);
    }
}
