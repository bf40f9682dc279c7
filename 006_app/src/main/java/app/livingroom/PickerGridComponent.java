/*
 * Acts as a Litho mount component whose content is a RecyclerView. createContent makes the bare
 * view. mount gives it a grid layout and an adapter over the photo files LocalPhotoFinder returns,
 * and unmount removes the adapter again. The inner TileAdapter binds each file, by its URI, into
 * an ImageView kept square by its measure pass.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera roll's grid: the device's photos as square tiles on the tile background, mColumnCount
 * to a row (mSpanCount when that is not set). A media type of VIDEO shows none, as only photos are
 * found.
 */
public final class PickerGridComponent extends Component {
    public int mColumnCount;
    public int mTileBackground;
    public boolean mShouldAutoLogAttribution;
    public Integer mMediaType;
    public int mSpanCount;

    public PickerGridComponent() {
        super("PickerGridComponent");
    }

    @Override
    public Object createContent(Context context) {
        return new RecyclerView(context);
    }

    @Override
    public void mount(ComponentContext c, Object content) {
        RecyclerView recyclerView = (RecyclerView) content;
        // mColumnCount wins only when positive; for example, mColumnCount 0 and mSpanCount 4 give
        // four columns.
        int columns = this.mColumnCount > 0 ? this.mColumnCount : this.mSpanCount;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
        // Photos are looked up afresh on every mount, and a VIDEO media type skips the lookup
        // entirely.
        List<File> photos = MediaItemType.VIDEO.equals(this.mMediaType) ? null : LocalPhotoFinder.findPhotos();
        // A null list, from VIDEO or from the finder, becomes an empty list, so the adapter never
        // holds null.
        recyclerView.setAdapter(new TileAdapter(photos == null ? new ArrayList<File>() : photos, this.mTileBackground));
    }

    @Override
    public void unmount(ComponentContext c, Object content) {
        ((RecyclerView) content).setAdapter(null);
    }

    private static final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<File> photos;
        private final int tileBackground;

        TileAdapter(List<File> photos, int tileBackground) {
            this.photos = photos;
            this.tileBackground = tileBackground;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each tile is as tall as it is wide.
            ImageView tile = new ImageView(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the width spec as the height spec makes each tile exactly as tall as
                    // it is wide.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.setBackgroundResource(this.tileBackground);
            // Each tile fills its column's width, and its height then follows the square measure
            // above.
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageURI(Uri.fromFile(this.photos.get(position)));
        }

        @Override
        public int getItemCount() {
            return this.photos.size();
        }
    }
}
