/*
 * Shows results either as a vertical staggered grid or as a horizontal list, with an empty-state
 * view that takes the list's place when there are no results. initView runs from every
 * constructor: it reads XML attributes, inflates the matching layout, and wires up the adapter,
 * scroll listener, spacing decoration and highlight touch listener. setResults swaps the adapter's
 * data and picks which of the two views is visible. The highlight fields are shared with the
 * long-click and touch listeners that run the drag preview.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class MediaPickerView extends ContentViewBase implements ResultsController {
    public MediaResultsAdapter adapter;
    /**
     * -1 means no height override; any other value is applied as a child's layout height.
     */
    private int contentHeightOverride;
    /**
     * Used as the staggered grid's span count.
     */
    private int defaultLayoutType;
    public GifPlayer gifPlayer;
    private int layoutType;
    private RecyclerView.LayoutManager layoutManager;
    public boolean preventConcurrentGifPlay;
    public BaseRecyclerView recyclerView;
    private Resources resources;
    private SearchType searchType;
    public MediaSelectListener selectListener;
    public TitleBar2 emptyView;
    public MediaHighlightListener highlightListener;
    /**
     * Set by a long press on a media result and cleared when the gesture ends or a new highlight
     * listener is set; while it is true, HighlightTouchListener intercepts touches.
     */
    public boolean highlightActive;

    private void initView(Context context, AttributeSet attributeSet) {
        int dimensionPixelOffset;
        TypedArray obtainStyledAttributes;
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.adapter = new MediaResultsAdapter(locator);
        this.gifPlayer = GifPlayer.create(locator);
        this.resources = getResources();
        // Without attributes, the defaults set by the constructor stay in effect.
        if (attributeSet != null) {
            obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.MediaPickerView);
            try {
                this.layoutType = obtainStyledAttributes.getInt(1, 0);
                this.defaultLayoutType = obtainStyledAttributes.getInt(5, MediaPickerLayout.DEFAULT_SPAN_COUNT);
                this.adapter.layoutType = this.layoutType;
                this.contentHeightOverride = obtainStyledAttributes.getDimensionPixelSize(0, -1);
            } catch (Throwable th2) {
                obtainStyledAttributes.recycle();
                throw th2;
            }
            obtainStyledAttributes.recycle();
        }
        if (this.layoutType == MediaPickerLayout.STAGGERED_GRID) {
            setContentView((int) R.layout.media_picker_grid_view);
            // Orientation 1 makes the grid scroll vertically.
            this.layoutManager = new StaggeredGridLayoutManager(this.defaultLayoutType, 1);
        } else {
            setContentView((int) R.layout.media_picker_linear_view);
            LinearLayoutManager linearManager = new LinearLayoutManager();
            this.layoutManager = linearManager;
            // Orientation 0 makes the list scroll horizontally.
            linearManager.setOrientation(0);
        }
        // Both views live in the layout just inflated, so these lookups must come after
        // setContentView.
        this.recyclerView = (BaseRecyclerView) ViewFinder2.find(this, (int) R.id.media_picker_recyclerview);
        this.emptyView = (TitleBar2) ViewFinder2.find(this, (int) R.id.media_picker_empty_view);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        dimensionPixelOffset = this.contentHeightOverride;
        // Only an attribute-supplied height is applied here, since -1 marks the value as unset.
        if (dimensionPixelOffset != -1) {
            setContentHeightOverride(dimensionPixelOffset);
        }
        this.adapter.resultsListener = new ResultsAdapterListener(this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.A10(new ScrollRefreshListener(this));
        // dimensionPixelOffset is reused from here on to hold the item spacing. It starts as this
        // resource value, and when attributes exist it is replaced by attribute 2, which defaults
        // to a different resource dimension.
        dimensionPixelOffset = this.resources.getDimensionPixelSize(2132082699);
        int dimensionPixelSize = this.resources.getDimensionPixelSize(2132082696);
        int dimensionPixelOffset2 = this.resources.getDimensionPixelOffset(2132082696);
        int i = 0;
        int dimensionPixelSize2;
        if (attributeSet != null) {
            obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.MediaPickerView);
            try {
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(3, dimensionPixelSize);
                dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(6, dimensionPixelOffset2);
                i = obtainStyledAttributes.getDimensionPixelSize(4, 0);
                dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelSize(2, dimensionPixelOffset2);
            } catch (Throwable th3) {
                obtainStyledAttributes.recycle();
                throw th3;
            }
            obtainStyledAttributes.recycle();
        } else {
            // Without attributes, the side padding is 0 and the top padding is the resource
            // offset.
            dimensionPixelSize2 = dimensionPixelOffset2;
        }
        setPadding(i, dimensionPixelSize2, i, 0);
        // The grid spaces every side of each item evenly. The list spaces only the left of each
        // item, using dimensionPixelSize before the first one.
        if (this.layoutType == MediaPickerLayout.STAGGERED_GRID) {
            recyclerView.A0x(new UniformSpacingDecoration(dimensionPixelOffset));
        } else {
            recyclerView.A0x(new GridSpacingDecoration2(dimensionPixelOffset, dimensionPixelSize));
        }
        // Lets a long press continue as a drag that previews the item under the finger.
        recyclerView.A10.add(new HighlightTouchListener(this));
        // The empty view starts with the same default message that setResults uses when no search
        // type matches.
        String string = this.resources.getString(2131823261);
        this.emptyView.setMessage(string);
        this.emptyView.setContentDescription(string);
    }

    @Override
    public final void clearResults() {
        // Clears the data and notifies the adapter, but leaves view visibility and the empty
        // message unchanged.
        MediaResultsAdapter mediaResultsAdapter = this.adapter;
        mediaResultsAdapter.results = EmptyImmutableList.EMPTY;
        mediaResultsAdapter.resultsSource = null;
        mediaResultsAdapter.loadedCount = 0;
        mediaResultsAdapter.notifyDataSetChanged();
    }

    public int getLoadedCount() {
        int i = this.adapter.loadedCount;
        // A negative loadedCount counts as the whole result list; setResults and clearResults
        // reset it to 0.
        return i < 0 ? this.adapter.results.size() : i;
    }

    public int getMaxVisiblePosition() {
        // For the grid, the highest index found across the spans is returned. The buffer holds two
        // entries, so a grid with more than two spans throws.
        if (this.layoutType == MediaPickerLayout.STAGGERED_GRID) {
            int[] iArr = new int[2];
            StaggeredGridLayoutManager staggeredGridManager = (StaggeredGridLayoutManager) this.layoutManager;
            if (2 >= staggeredGridManager.spanCount) {
                int i;
                for (i = 0; i < staggeredGridManager.spanCount; i++) {
                    StaggeredGridLayoutManager.Span spanLane = staggeredGridManager.spans[i];
                    // Each span is searched from the end of its view list, or from the start when
                    // the layout is reversed. With one span, iArr[1] stays 0, so the result is at
                    // least 0.
                    iArr[i] = spanLane.manager.reverseLayout ? StaggeredGridLayoutManager.Span.findPosition(spanLane, 0, spanLane.views.size(), false) : StaggeredGridLayoutManager.Span.findPosition(spanLane, spanLane.views.size() - 1, -1, false);
                }
                // If the spans report 7 and 9, the method returns 9.
                i = iArr[0];
                int i2 = iArr[1];
                if (i > i2) {
                    return i;
                }
                return i2;
            }
            throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + staggeredGridManager.spanCount + ", array size:" + 2);
        }
        return ((LinearLayoutManager) this.layoutManager).findLastVisibleIndex();
    }

    public void setContentHeightOverride(int i) {
        this.contentHeightOverride = i;
        // Needs the content view to be inflated first, which initView does before it calls this.
        View find = ViewFinder2.find(this, 2131297814);
        ViewGroup.LayoutParams layoutParams = find.getLayoutParams();
        layoutParams.height = this.contentHeightOverride;
        find.setLayoutParams(layoutParams);
    }

    public void setEmptyViewTextColor(int i) {
        this.emptyView.setTextColor(i);
    }

    public void setOnHighlightListener(MediaHighlightListener mediaHighlightListener) {
        this.highlightListener = mediaHighlightListener;
        // Clearing highlightActive keeps a new listener from inheriting an interception left on by
        // the previous one.
        this.highlightActive = false;
    }

    public void setOnSelectListener(MediaSelectListener mediaSelectListener) {
        this.selectListener = mediaSelectListener;
    }

    public void setPreventConcurrentGifPlay(boolean z) {
        this.preventConcurrentGifPlay = z;
        // Mirrored into the adapter so both hold the same setting.
        this.adapter.preventConcurrentGifPlay = z;
    }

    public void setResultPlaceholderColor(int i) {
        MediaResultsAdapter mediaResultsAdapter = this.adapter;
        mediaResultsAdapter.placeholderColor = i;
        // The notify rebinds cells already on screen so they pick up the new placeholder color.
        mediaResultsAdapter.notifyDataSetChanged();
    }

    public void setResults(List list, ResultsSource resultsSource) {
        MediaResultsAdapter mediaResultsAdapter = this.adapter;
        mediaResultsAdapter.results = list;
        mediaResultsAdapter.resultsSource = resultsSource;
        // loadedCount restarts at 0 for each new list.
        mediaResultsAdapter.loadedCount = 0;
        mediaResultsAdapter.notifyDataSetChanged();
        this.recyclerView.A0l(0);
        this.emptyView.setLoading(false);
        if (list.isEmpty()) {
            String string;
            // The empty message follows the search type; a null or any other type gets the default
            // message.
            if (this.searchType == SearchType.ANIMATION) {
                string = this.resources.getString(2131825978);
            } else if (this.searchType == SearchType.STICKER) {
                string = this.resources.getString(2131831502);
            } else {
                string = this.resources.getString(2131823261);
            }
            this.emptyView.setMessage(string);
            // Exactly one of the two views is shown.
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
        // While concurrent GIF play is prevented, the GIF player is asked to play for the new
        // results, just as it is on each scroll.
        if (this.preventConcurrentGifPlay) {
            this.gifPlayer.play();
        }
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
        this.adapter.searchType = searchType;
    }

    public MediaPickerView(Context context) {
        super(context);
        // Defaults are set before initView so they hold when no attributes are given and can be
        // overridden when they are.
        this.layoutType = 0;
        this.defaultLayoutType = MediaPickerLayout.DEFAULT_SPAN_COUNT;
        this.contentHeightOverride = -1;
        initView(context, null);
    }

    public MediaPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.layoutType = 0;
        this.defaultLayoutType = MediaPickerLayout.DEFAULT_SPAN_COUNT;
        this.contentHeightOverride = -1;
        initView(context, attributeSet);
    }

    public MediaPickerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.layoutType = 0;
        this.defaultLayoutType = MediaPickerLayout.DEFAULT_SPAN_COUNT;
        this.contentHeightOverride = -1;
        initView(context, attributeSet);
    }
}
