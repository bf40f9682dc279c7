package app.livingroom;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The camera's camera-roll page: a row of the media items' thumbnails that scrolls sideways, with
 * the callbacks, touch delegate, scroll state and gesture handler of the page it sits in.
 */
public final class InspirationCameraRollComponentBuilder extends Component {
    public ImmutableList mediaItems;
    /** The item the composer holds, which the row marks; null for none. */
    public MediaItem selectedItem;
    public MediaSelectionHolder headerRenderer;
    public MediaModelHolder mediaSource;
    public ThumbnailClickListener callbacks;
    public ArViewController touchDelegate;
    public MediaPickerCount scrollState;
    public ToolbarHelper gestureHandler;
    public boolean photoOnly;
    public boolean showSelection;

    public InspirationCameraRollComponentBuilder() {
        super("InspirationCameraRollComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.addView(new LinearLayout(context));
        return scrollView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) ((HorizontalScrollView) content).getChildAt(0);
        row.removeAllViews();
        if (this.mediaItems == null) {
            return;
        }
        int size = (int) (96 * row.getResources().getDisplayMetrics().density);
        for (Object item : this.mediaItems) {
            MediaItem mediaItem = (MediaItem) item;
            if (this.photoOnly && mediaItem.getMediaData().mType != MediaType.Photo) {
                continue;
            }
            ImageView thumbnail = new ImageView(row.getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setImageURI(mediaItem.getUri());
            row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
        }
    }
}
