package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

/**
 * The camera roll's grid of media, three square tiles to a row. A tap on a tile goes to the
 * callbacks with the picker's source name. With showSelection, the tile whose uri is the selected
 * item's is drawn half transparent. While mounted, scrollState.count holds how far the grid is
 * scrolled down, in pixels (0 at the top), and scrollState.firstVisibleIndex the first tile in
 * view.
 */
public final class CameraRollPickerComponent extends Component {
    private static final int COLUMNS = 3;

    public final Context androidContext;
    public String sourceName;
    /** The MediaModels to show, in order. */
    public ImmutableList mediaItems;
    public MediaItem selectedItem;
    public CameraRollCallbacks callbacks;
    public MediaPickerCount scrollState;
    /** Whether the list holds photos only; the caller filters it. */
    public boolean photoOnly;
    public boolean showSelection;
    /** The scroll controller the camera roll keeps for the grid; this grid is not bound to it. */
    public EventsControllerWrapper eventsWrapper;
    /** Keeps scrollState up to date while the grid is mounted. */
    private RecyclerView.OnScrollListener scrollListener;

    public CameraRollPickerComponent(Context androidContext) {
        super("CameraRollPickerComponent");
        this.androidContext = androidContext;
    }

    @Override
    public Object createContent(Context context) {
        return new RecyclerView(context);
    }

    @Override
    public void mount(ComponentContext c, Object content) {
        RecyclerView recyclerView = (RecyclerView) content;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), COLUMNS));
        Uri selectedUri = showSelection && selectedItem != null ? selectedItem.getUri() : null;
        recyclerView.setAdapter(new TileAdapter(
                mediaItems == null ? ImmutableList.of() : mediaItems, selectedUri, sourceName, callbacks));
        final MediaPickerCount state = scrollState;
        if (state != null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    state.count = view.computeVerticalScrollOffset();
                    if (view.getChildCount() > 0) {
                        state.firstVisibleIndex = RecyclerView.A05(view.getChildAt(0));
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void unmount(ComponentContext c, Object content) {
        RecyclerView recyclerView = (RecyclerView) content;
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        recyclerView.setAdapter(null);
    }

    private static final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ImmutableList media;
        private final Uri selectedUri;
        private final String sourceName;
        private final CameraRollCallbacks callbacks;

        TileAdapter(ImmutableList media, Uri selectedUri, String sourceName, CameraRollCallbacks callbacks) {
            this.media = media;
            this.selectedUri = selectedUri;
            this.sourceName = sourceName;
            this.callbacks = callbacks;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each tile is as tall as it is wide.
            ImageView tile = new ImageView(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MediaModel model = (MediaModel) media.get(position);
            ImageView tile = (ImageView) holder.itemView;
            Uri uri = model.uri == null ? null : Uri.parse(model.uri);
            tile.setImageURI(uri);
            tile.setAlpha(selectedUri != null && selectedUri.equals(uri) ? 0.5f : 1.0f);
            tile.setOnClickListener(callbacks == null ? null : view -> callbacks.onMediaPicked(sourceName, model));
        }

        @Override
        public int getItemCount() {
            return media.size();
        }
    }
}
