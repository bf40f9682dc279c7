/*
 * Adapts a list of photo nodes to a RecyclerView. The list sits in the public items field, which
 * is empty until it is set, and each position's node is read at bind time. Each holder's single
 * image view is sized once, when it is created, from the parent's height.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.offers.fragment.OfferDetailPageFragment;

import java.util.Collections;
import java.util.List;

/**
 * The photos of an offer in a row; each photo node's image is shown by the uri at key 538. With
 * square set, each photo is as tall as it is wide.
 */
public final class OfferCarouselAdapter extends RecyclerView.Adapter<OfferCarouselAdapter.PhotoHolder> {
    private static final int IMAGE_URI = 538;

    public final Context context;
    public final boolean square;
    public List items = Collections.emptyList();

    public OfferCarouselAdapter(Context context, boolean square) {
        this.context = context;
        this.square = square;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DraweeImageView image = new DraweeImageView(context);
        // A parent that is not yet laid out reports height 0, so the image then fills the parent's
        // height instead of taking a fixed size.
        int height = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        // Width matches height only when square is set and the parent is measured: a 300px-tall
        // parent gives a 300x300 image; otherwise the width wraps the image.
        image.setLayoutParams(new RecyclerView.LayoutParams(square && parent.getHeight() > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, height));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(image);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        Object photo = items.get(position);
        // Items that aren't model nodes, or that have no uri, bind a null uri instead of failing.
        String uri = photo instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) photo).A8i(IMAGE_URI) : null;
        holder.image.setImageURI(uri == null ? null : Uri.parse(uri), OfferDetailPageFragment.CALLER_CONTEXT);
    }

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final DraweeImageView image;

        public PhotoHolder(DraweeImageView image) {
            super(image);
            this.image = image;
        }
    }
}
