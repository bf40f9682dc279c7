/*
 * View on LiveIndicatorView that holds a ufiView reference set through setUfiView.
 * CollapsingFooterLayout reads that field on attach to slide and fade the view; the attach
 * override only calls super.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FooterView extends LiveIndicatorView {
    public View ufiView;

    public View getUfiView() {
        return this.ufiView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setUfiView(View ufiView2) {
        this.ufiView = ufiView2;
    }

    public FooterView(Context context) {
        super(context);
    }

    public FooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FooterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
