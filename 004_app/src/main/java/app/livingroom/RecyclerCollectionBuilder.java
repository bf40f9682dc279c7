package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.Section;

/** Builds a RecyclerCollection; recycler is the list being built. */
public class RecyclerCollectionBuilder extends LayoutBuilder2 {
    public RecyclerCollection recycler;

    public RecyclerCollectionBuilder section(Section section) {
        recycler.section = section;
        return this;
    }

    public RecyclerCollectionBuilder recyclerConfiguration(LayoutConfig layoutConfig) {
        recycler.layoutConfig = layoutConfig;
        return this;
    }

    public RecyclerCollectionBuilder header(Component header) {
        recycler.header = header;
        return this;
    }

    public RecyclerCollectionBuilder loadingComponent(Component loadingComponent) {
        recycler.loadingComponent = loadingComponent;
        return this;
    }

    public RecyclerCollectionBuilder disablePullToRefresh(boolean disablePullToRefresh) {
        recycler.disablePullToRefresh = disablePullToRefresh;
        return this;
    }

    public RecyclerCollectionBuilder nestedScrollingEnabled(boolean nestedScrollingEnabled) {
        recycler.nestedScrollingEnabled = nestedScrollingEnabled;
        return this;
    }

    public RecyclerCollectionBuilder setHasFixedSize(boolean hasFixedSize) {
        recycler.hasFixedSize = hasFixedSize;
        return this;
    }

    public RecyclerCollectionBuilder perfTag(String perfTag) {
        recycler.perfTag = perfTag;
        return this;
    }
}
