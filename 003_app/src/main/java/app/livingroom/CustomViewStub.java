package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An invisible, zero-sized stand-in for a layout built later: its holder swaps it for
 * getInflatedLayout(), which then takes the id given as android:inflatedId.
 */
public abstract class CustomViewStub extends View {
    public final int inflatedId;

    public CustomViewStub(Context context) {
        this(context, null);
    }

    public CustomViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflatedId = attrs == null ? View.NO_ID
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "inflatedId", View.NO_ID);
        setVisibility(View.GONE);
        setWillNotDraw(true);
    }

    public abstract View getInflatedLayout();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
