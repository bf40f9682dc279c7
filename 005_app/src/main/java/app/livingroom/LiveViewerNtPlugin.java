package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.litho.LithoView;

/**
 * Shows over a live video who has come to watch: the component built from each payload fades in,
 * stays a few seconds and fades out.
 */
public class LiveViewerNtPlugin extends VideoPlugin2 {
    public LithoView componentHost;

    public LiveViewerNtPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.componentHost = new LithoView(context);
        this.componentHost.setVisibility(GONE);
        addView(this.componentHost);
    }

    @Override
    public String getLogContextTag() {
        return "LiveViewerNtPlugin";
    }
}
