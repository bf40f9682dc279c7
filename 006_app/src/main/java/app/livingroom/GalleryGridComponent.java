package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The gallery's items as a grid of square thumbnails on a background of backgroundColorRes, a pixel
 * apart with the gaps in the colour spacingRes; a tap on one goes to thumbnailClickListener with its item.
 */
public final class GalleryGridComponent extends Component {
    private static final int COLUMNS = 3;
    public RecyclerScrollController scrollController;
    public int backgroundColorRes;
    public int spacingRes;
    public GalleryContext galleryContext;
    public String analyticsTag;
    public ImmutableList items = ImmutableList.of();
    public ThumbnailClickListener thumbnailClickListener;
    public boolean showDivider;

    public GalleryGridComponent() {
        super("GalleryGridComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        return grid;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        GridLayout grid = (GridLayout) content;
        grid.removeAllViews();
        int background = this.backgroundColorRes == 0 ? 0 : grid.getResources().getColor(this.backgroundColorRes);
        grid.setBackgroundColor(this.spacingRes == 0 ? background : grid.getResources().getColor(this.spacingRes));
        int spacing = this.spacingRes == 0 ? 0 : 1;
        int size = (grid.getResources().getDisplayMetrics().widthPixels - spacing * (COLUMNS + 1)) / COLUMNS;
        for (Object item : this.items) {
            final Object data = item;
            final Thumbnail thumbnail = item instanceof MediaState ? ((MediaState) item).getThumbnail() : null;
            ImageView view = new ImageView(grid.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(background);
            if (thumbnail != null && thumbnail.uri != null) {
                view.setImageURI(thumbnail.uri);
            }
            view.setContentDescription(this.analyticsTag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GalleryGridComponent.this.thumbnailClickListener != null) {
                        GalleryGridComponent.this.thumbnailClickListener.onThumbnailClick(thumbnail, data);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(spacing, spacing, 0, 0);
            grid.addView(view, params);
        }
    }
}
