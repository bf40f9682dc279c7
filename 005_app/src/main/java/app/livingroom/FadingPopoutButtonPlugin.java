/*
 * Popout button variant whose visibility also depends on a per-params setting.
 * PopoutButtonPlugin.isPopoutEnabled reads that setting through the popoutEnabled flag.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FadingPopoutButtonPlugin extends PopoutButtonPlugin {
    public boolean popoutEnabled;

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean z) {
        // The flag is set before calling super, because the parent's onParamsUpdated recomputes
        // the button's visibility at once and reads this flag.
        this.popoutEnabled = PopoutSettings.isEnabledFor(params);
        super.onParamsUpdated(params, z);
    }

    public View getViewForFading() {
        return super.popoutButton;
    }

    @Override
    public void setVisibility(int i) {
        // Visibility is applied to the popout button alone, not to the plugin view itself.
        super.popoutButton.setVisibility(i);
    }

    public FadingPopoutButtonPlugin(Context context) {
        this(context, null);
    }

    public FadingPopoutButtonPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FadingPopoutButtonPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
