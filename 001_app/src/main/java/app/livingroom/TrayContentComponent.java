/*
 * Builds a Litho column from the component's public fields and routes taps on it. In
 * onCreateLayout, contentDelegate draws a row whenever it returns one, and a default row is built
 * otherwise. In dispatchOnEvent, the two click handlers attached to default rows become events
 * again. Each handler carries the tapped TrackItem as its only parameter and an id that picks the
 * event kind. The ids and the params layout must therefore stay in step between the two methods.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The track list of a music tray: the header and left button when asked for, then one row per
 * track of results, narrowed to the tracks whose title or artist holds the results' query. A tap on
 * a row goes to onTrackSelected as a TrackTapEvent; a tap on its preview button goes to onSearch
 * as a TrackSelectedEvent, with action 1 (pause) for the track whose preview plays and 0 (play)
 * for any other.
 */
public final class TrayContentComponent extends Component {
    /**
     * These ids tag the click handlers in onCreateLayout, and dispatchOnEvent switches on them.
     * They must differ, or a preview tap would be handled as a row tap.
     */
    private static final int ROW_TAP = 1;
    private static final int PREVIEW_TAP = 2;

    public boolean showHeader;
    public boolean isCompact;
    public ContentConfig contentConfig;
    public ContentDelegate contentDelegate;
    public TrackQuery query;
    public SearchResultsConfig results;
    /**
     * isSelected checks both this set and selectedIds. A trackId in either one marks the row as
     * selected.
     */
    public Set trackSelectedIds;
    public Component header;
    public Component leftButton;
    public TrackItem track;
    public Integer trayMode;
    /**
     * isPlaying compares this to VisibilityState2.HIDDEN. Any other value, or null, means no
     * preview is playing.
     */
    public Integer searchStatus;
    public Set selectedIds;
    public PlaybackListener2 playbackListener;
    public EventHandler onTrackSelected;
    public EventHandler onSearch;

    public TrayContentComponent(Context context) {
        super("TrayContentComponent");
    }

    /** The tracks of results that match its query, in their order. */
    private List<TrackItem> visibleTracks() {
        List<TrackItem> tracks = new ArrayList<>();
        if (this.results == null || this.results.items == null) {
            return tracks;
        }
        // The query is trimmed and lower-cased with Locale.ROOT, and so are titles and artists, so
        // matching ignores case. For example, " Rain " matches the title "Purple RAIN". A null or
        // blank query keeps every track.
        String search = this.results.query == null ? "" : this.results.query.trim().toLowerCase(Locale.ROOT);
        for (Object item : this.results.items) {
            // Items that are not TrackItem are skipped quietly rather than failing the cast.
            if (!(item instanceof TrackItem)) {
                continue;
            }
            TrackItem candidate = (TrackItem) item;
            if (search.isEmpty() || contains(candidate.title, search) || contains(candidate.artist, search)) {
                tracks.add(candidate);
            }
        }
        return tracks;
    }

    private static boolean contains(String text, String search) {
        // A null title or artist never matches a non-empty query.
        return text != null && text.toLowerCase(Locale.ROOT).contains(search);
    }

    private boolean isSelected(TrackItem item) {
        return (this.trackSelectedIds != null && this.trackSelectedIds.contains(item.trackId))
                || (this.selectedIds != null && this.selectedIds.contains(item.trackId));
    }

    /** True for the track whose preview plays now: the picked track while the search state is HIDDEN. */
    private boolean isPlaying(TrackItem item) {
        // Tracks are compared by trackId, not by identity, so a fresh copy of the picked track
        // still counts as playing. A null trackId never does.
        return this.track != null && item.trackId != null && item.trackId.equals(this.track.trackId)
                && VisibilityState2.HIDDEN.equals(this.searchStatus);
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.showHeader && this.header != null) {
            column.child(this.header);
        }
        if (this.leftButton != null) {
            column.child(this.leftButton);
        }
        // This padding applies to default rows only: 4 dp in compact mode, 8 otherwise.
        int padding = this.isCompact ? 4 : 8;
        boolean rtl = this.contentConfig != null && this.contentConfig.isRtl;
        for (TrackItem item : visibleTracks()) {
            boolean selected = isSelected(item);
            // A row from the delegate is used as it is. The default below is built only when there
            // is no delegate or it returns null, so delegate rows get no click handlers from this
            // component.
            Component row = this.contentDelegate == null ? null : this.contentDelegate.createTrackRow(c, item, selected);
            if (row == null) {
                Text title = new Text();
                // With no artist, the title stands alone. Otherwise both are shown, for example
                // "Song · Band".
                title.text = item.artist == null ? item.title : item.title + " · " + item.artist;
                title.isSingleLine = true;
                title.textStyle = selected ? Typeface.BOLD : Typeface.NORMAL;
                Image preview = new Image();
                // The icon shows pause for the playing track and play for every other track. This
                // matches the action that dispatchOnEvent sends for a preview tap.
                preview.drawable = c.getAndroidContext().getResources().getDrawable(isPlaying(item) ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, null);
                Component previewButton = Row.create(c)
                        .child(preview)
                        .clickHandler(ComponentUtils.createEventHandler(c, PREVIEW_TAP, new Object[]{item}))
                        .build();
                Component titleColumn = Column.create(c).child(title).flexGrow(1.0F).build();
                // When contentConfig is right-to-left, the two children swap order, so the preview
                // button comes before the title.
                row = Row.create(c)
                        .alignItems(YogaAlign.CENTER)
                        .paddingDip(YogaEdge.ALL, padding)
                        .child(rtl ? previewButton : titleColumn)
                        .child(rtl ? titleColumn : previewButton)
                        .clickHandler(ComponentUtils.createEventHandler(c, ROW_TAP, new Object[]{item}))
                        .build();
            }
            column.child(row);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Fields are read from the handler's holder, not from this instance. Handlers must
        // therefore be created with a TrayContentComponent as their holder.
        TrayContentComponent tray = (TrayContentComponent) eventHandler.holder;
        // Both handlers built in onCreateLayout pass exactly one parameter, the row's TrackItem.
        TrackItem item = (TrackItem) eventHandler.params[0];
        switch (eventHandler.id) {
            case ROW_TAP:
                if (tray.onTrackSelected != null) {
                    TrackTapEvent tap = new TrackTapEvent();
                    tap.track = item;
                    tap.action = 0;
                    tray.onTrackSelected.dispatchEvent(tap);
                }
                return null;
            case PREVIEW_TAP:
                if (tray.onSearch != null) {
                    TrackSelectedEvent preview = new TrackSelectedEvent();
                    preview.track = item;
                    // isPlaying is checked when the tap happens. Tapping the playing track sends 1
                    // (pause), and tapping any other track sends 0 (play).
                    preview.action = tray.isPlaying(item) ? 1 : 0;
                    tray.onSearch.dispatchEvent(preview);
                }
                return null;
            // An unknown id dispatches nothing and returns null, the same as the handled cases.
            default:
                return null;
        }
    }
}
