/*
 * Lays out a column of the given height holding one slide after another, in list order.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.List;

import X.GTS;
import X.GmA;

/** The slides of a page's cover slideshow, one under the other, in coverHeight. */
public final class PageSlideshowComponent extends Component {
    /**
     * This is the height of the whole column, in pixels, as heightPx takes it.
     */
    @Comparable(type = 3)
    public int coverHeight;
    @Comparable(type = 3)
    public boolean isContentOptimizerOn;
    @Comparable(type = 13)
    public String pageId;
    @Comparable(type = 13)
    public List<Component> prefilledItems;
    @Comparable(type = 13)
    public List<Component> slideshowItems;

    public PageSlideshowComponent(Context context) {
        super("PageSlideshowComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GTS column = GmA.A00(c);
        column.heightPx(coverHeight);
        // An empty slideshow list falls back to the prefilled slides. Both lists must be non-null,
        // as they are read without a check.
        for (Component slide : slideshowItems.isEmpty() ? prefilledItems : slideshowItems) {
            column.A1k(slide);
        }
        return column.A09();
    }
}
