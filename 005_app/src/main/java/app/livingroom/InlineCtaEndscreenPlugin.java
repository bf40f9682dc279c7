/*
 * Call-to-action end screen for inline video whose replay button always gets one fixed listener.
 * That listener logs an impression and then delegates to an optional additional replay listener,
 * which callers can replace through the setter at any time.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * InlineCtaEndscreenPlugin is the call-to-action end screen plugin for inline video.
 */
public class InlineCtaEndscreenPlugin extends CallToActionEndscreenBasePlugin {

    /**
     * Created once in the constructor; it reads additionalReplayListener at click time, so later
     * setter calls take effect without rebinding the button.
     */
    public final View.OnClickListener replayClickListener;
    public View.OnClickListener additionalReplayListener;
    /** The end screen offers to replay the video. */
    public boolean replayEnabled = true;

    public InlineCtaEndscreenPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        this.replayClickListener = new InlineCtaReplayClickListener(this);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new ScopeSnapshot(1, serviceLocator);
        // Starts empty, so a replay click only logs until someone sets an additional listener.
        this.additionalReplayListener = null;
    }

    public View.OnClickListener getAdditionalReplayButtonListener() {
        return this.additionalReplayListener;
    }

    @Override
    public View.OnClickListener getCallToActionEndscreenReplayClickListener() {
        return this.replayClickListener;
    }

    @Override
    public String getLogContextTag() {
        return "InlineCallToActionEndscreenPlugin";
    }

    public void setAdditionalReplayButtonListener(View.OnClickListener onClickListener) {
        this.additionalReplayListener = onClickListener;
    }
}
