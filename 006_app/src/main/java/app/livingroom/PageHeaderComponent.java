package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import X.GTS;
import X.GmA;

/** The header of a page: its cover, sized coverWidthPx by coverHeightPx. */
public final class PageHeaderComponent extends Component {
    @Comparable(type = 3)
    public int coverHeightPx;
    @Comparable(type = 3)
    public int coverWidthPx;
    @Comparable(type = 13)
    public String fragmentUuid;
    @Comparable(type = 3)
    public boolean isFromNetwork;
    @Comparable(type = 3)
    public boolean networkDifferentFromCache;
    @Comparable(type = 13)
    public Component pageComponentBasedHeaderFragment;
    @Comparable(type = 13)
    public String pageId;
    @Comparable(type = 13)
    public Object videoPauseTrigger;

    public PageHeaderComponent(Context context) {
        super("PageHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GTS column = GmA.A00(c);
        column.widthPx(coverWidthPx);
        column.minHeightPx(coverHeightPx);
        column.A1k(pageComponentBasedHeaderFragment);
        return column.A09();
    }
}
