package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.widget.Text;

/** The status text beside a story's promote button; dimmed while a promotion waits offline. */
public final class PromoteButtonTextComponent extends Text {
    public boolean submittedOffline;

    @Override
    public void onMount(com.facebook.litho.ComponentContext c, Object content) {
        this.textColor = this.submittedOffline ? Color.GRAY : null;
        super.onMount(c, content);
    }
}
