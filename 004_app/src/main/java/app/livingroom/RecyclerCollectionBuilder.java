/*
 * Fills in a RecyclerCollection one prop at a time through chained setters, each writing one field
 * of recycler and returning this. The section is the one required prop. Both section() and
 * sectionBuilder(), which builds a section and passes it through section(), set bit 0 of required,
 * and build() hands that bit to checkArgs before the superclass build runs. Scroll listeners can
 * be replaced with scrollListener or stacked with onScrollListener. Every setter but setFullSpan
 * writes through recycler, so it has to be non-null before they are called.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;

import java.util.BitSet;

/** Builds a RecyclerCollection; recycler is the list being built, its section the one required prop (bit 0). */
public class RecyclerCollectionBuilder extends LayoutBuilder2 {
    public RecyclerCollection recycler;
    /**
     * One bit per required prop, and only bit 0 (section) exists. Once section() sets it, nothing
     * here clears it, so a later section() call just replaces the value.
     */
    public final BitSet required = new BitSet(1);
    // Whether the list spans every column of a grid it stands in.
    public boolean fullSpan;

    public RecyclerCollectionBuilder section(Section section) {
        recycler.section = section;
        required.set(0);
        return this;
    }

    public RecyclerCollectionBuilder sectionBuilder(SectionHolderBuilder sectionBuilder) {
        return section(sectionBuilder.build());
    }

    @Override
    public Component build() {
        // checkArgs is given the count 1, the bits and the name "section" to match against bit 0,
        // and the superclass build runs only after it returns.
        checkArgs(1, required, new String[] {"section"});
        return super.build();
    }

    public RecyclerCollectionBuilder setFullSpan(boolean fullSpan) {
        // Kept on the builder itself rather than on recycler, unlike the other props.
        this.fullSpan = fullSpan;
        return this;
    }

    public RecyclerCollectionBuilder recyclerConfiguration(LayoutConfig layoutConfig) {
        recycler.layoutConfig = layoutConfig;
        return this;
    }

    public RecyclerCollectionBuilder decoration(RecyclerView.ItemDecoration itemDecoration) {
        recycler.itemDecoration = itemDecoration;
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

    public RecyclerCollectionBuilder emptyComponent(Component emptyComponent) {
        recycler.emptyComponent = emptyComponent;
        return this;
    }

    public RecyclerCollectionBuilder errorComponent(Component errorComponent) {
        recycler.errorComponent = errorComponent;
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

    public RecyclerCollectionBuilder showScrollbar(boolean showScrollbar) {
        recycler.showScrollbar = showScrollbar;
        return this;
    }

    public RecyclerCollectionBuilder setIsClipped(boolean clipChildren) {
        recycler.clipChildren = clipChildren;
        return this;
    }

    public RecyclerCollectionBuilder perfTag(String perfTag) {
        recycler.perfTag = perfTag;
        return this;
    }

    public RecyclerCollectionBuilder scrollController(RecyclerEventsController eventsController) {
        recycler.eventsController = eventsController;
        return this;
    }

    /** Adds a listener beside the one set; both hear every scroll. */
    public RecyclerCollectionBuilder onScrollListener(final RecyclerScrollListener listener) {
        // The listener set at call time is captured, so each call wraps the previous result: three
        // calls with a, b, c give ((a then b) then c), and every callback reaches them in the
        // order they were added.
        final RecyclerScrollListener first = recycler.scrollListener;
        // When no listener is set, the new one goes in directly with no wrapper. Otherwise the
        // wrapper calls first before listener in both onScrolled and onScrollStateChanged.
        recycler.scrollListener = first == null ? listener : new RecyclerScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                first.onScrolled(recyclerView, dx, dy);
                listener.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                first.onScrollStateChanged(recyclerView, newState);
                listener.onScrollStateChanged(recyclerView, newState);
            }
        };
        return this;
    }

    public RecyclerCollectionBuilder scrollListener(RecyclerScrollListener scrollListener) {
        // Replaces whatever onScrollListener has built, dropping every listener chained so far.
        recycler.scrollListener = scrollListener;
        return this;
    }

    public RecyclerCollectionBuilder eventHandler(EventHandler eventHandler) {
        recycler.eventHandler = eventHandler;
        return this;
    }
}
