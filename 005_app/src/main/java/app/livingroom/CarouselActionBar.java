package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The bar over the carousel; a tap on it closes the carousel. In compass mode it sits flat, without the
 * settings entry.
 */
public class CarouselActionBar extends FrameLayout {
    public ActionBarListener actionListener;
    public CarouselNavigator navigator;
    public CompositePageChangeListener pageChangeListeners;
    public boolean compassMode;

    public CarouselActionBar(Context context) {
        super(context);
    }

    public CarouselActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A tap on the bar closes the carousel; null stops that. */
    public void setOnCloseClickedListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setupForCompass() {
        compassMode = true;
        setBackgroundColor(ColorResolver.resolve(getContext(), ColorToken.compassBarBackground));
    }
}
