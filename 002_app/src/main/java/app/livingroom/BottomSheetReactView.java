package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bottom sheet that shows the product details page of a live video; its props are the bundle. */
public class BottomSheetReactView extends FrameLayout {
    public Bundle launchOptions;

    public BottomSheetReactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupBottomsheetReactPDPView(Bundle bundle) {
        this.launchOptions = bundle;
        requestLayout();
    }
}
