package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.CopyOnWriteArrayList;

/** The carousel's pager, with the watchers that follow a session through its pages. */
public class CarouselViewPager extends ViewPager {
    public final CopyOnWriteArrayList<CarouselPageWatcher> watchers = new CopyOnWriteArrayList<>();
    public CarouselNavigator navigator;

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
