package app.livingroom;

import android.content.Context;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableList;

/**
 * The media picker's grid: once the camera roll has loaded, the media of its cursor in rows of
 * columns tiles, the picked ones marked; a tapped tile goes to the state listener. A roll with no
 * media tells the empty handler.
 */
public final class MediaPickerComponentProps extends Section {
    /** Maps a tile's media to its number in the selection, 0 when not picked. */
    @Comparable(type = 13)
    public ValueTransformer sizeSpec;
    @Comparable(type = 13)
    public SharedCursorReference cursorReference;
    /** How many media may be picked. */
    @Comparable(type = 3)
    public int sourceHeight;
    @Comparable(type = 13)
    public MediaPickerStateListener stateListener;
    @Comparable(type = 3)
    public boolean showCameraRoll;
    /** The composer's picked media. */
    @Comparable(type = 5)
    public ImmutableList mediaItems;
    /** The pages of the camera roll loaded so far. */
    @Comparable(type = 3)
    public int sourceWidth;
    @Comparable(type = 3)
    public int columns = 4;
    @Comparable(type = 13)
    public EventHandler emptyHandler;
    @Comparable(type = 13)
    public MediaPickerHolder holder;
    public final Context context;

    public MediaPickerComponentProps(Context context) {
        super("BizMediaPickerSection");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        if (!this.showCameraRoll && this.cursorReference == null) {
            return children.build();
        }
        final ValueTransformer selection = this.sizeSpec;
        final MediaPickerStateListener listener = this.stateListener;
        CameraRollGridComponent grid = new CameraRollGridComponent(this.context);
        grid.cursor = this.cursorReference;
        grid.itemsPerRow = this.columns;
        grid.maxSelectionCount = this.sourceHeight;
        grid.noMediaHandler = this.emptyHandler;
        grid.highlightSelection = true;
        grid.tileClickHandler = new TileClickHandler() {
            @Override
            public void onTileClicked(int position, LocalMediaData media) {
                if (listener != null) {
                    listener.onMediaSelected(media, position);
                }
            }
        };
        grid.tileBinder = selection == null ? null : new TileBinder() {
            @Override
            public void bind(android.view.View view, LocalMediaData media) {
                view.setSelected(((Integer) selection.transform(media)) > 0);
            }
        };
        children.child(grid);
        return children.build();
    }
}
