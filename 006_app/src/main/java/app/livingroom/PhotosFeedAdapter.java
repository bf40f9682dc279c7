/*
 * Rows are split at the prefix size. Positions below it bind a prefix item as a FeedStoryComponent
 * in a LithoView, and later positions bind a story's media as a DraweeImageView. getItemViewType
 * and onBindViewHolder must agree on that split. Photo heights depend on the list width, read from
 * the parent captured in onCreateViewHolder.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/** The photos feed's rows: the head story's rows of the prefix section, then one row a photo. */
public final class PhotosFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_STORY = 0;
    private static final int TYPE_PHOTO = 1;
    public final Context context;
    public final PhotosFeedPrefixSection prefixSection;
    public final StoryData storyData;
    private RecyclerView recyclerView;

    public PhotosFeedAdapter(Context context, PhotosFeedPrefixSection prefixSection, StoryData storyData) {
        this.context = context;
        this.prefixSection = prefixSection;
        this.storyData = storyData;
    }

    @Override
    public int getItemCount() {
        // With 1 prefix item and 3 stories this gives 4 rows: position 0 is the story and
        // positions 1 to 3 are the photos.
        return this.prefixSection.items.size() + this.storyData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < this.prefixSection.items.size() ? TYPE_STORY : TYPE_PHOTO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent instanceof RecyclerView) {
            // Kept so onBindViewHolder can read the list's width. It stays null until a holder has
            // been created.
            this.recyclerView = (RecyclerView) parent;
        }
        View view = viewType == TYPE_STORY ? new LithoView(parent.getContext()) : new DraweeImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int prefix = this.prefixSection.items.size();
        if (position < prefix) {
            FeedStoryComponent component = new FeedStoryComponent();
            // The cast relies on each prefix item being a FeedProps, which reset ensures by
            // storing FeedProps.of(story).
            component.storyProps = (FeedProps) this.prefixSection.items.get(position);
            LithoView lithoView = (LithoView) holder.itemView;
            lithoView.setComponent(component);
            return;
        }
        // The story index is the position minus the prefix size. With 1 prefix item, position 3
        // binds story 2.
        GraphQLMedia media = MediaItemMapper.getMedia(this.storyData.getStoryAt(position - prefix));
        DraweeImageView imageView = (DraweeImageView) holder.itemView;
        GraphQLImage image = media != null ? media.getImage() : null;
        imageView.setImageURI(image != null && image.getUri() != null ? Uri.parse(image.getUri()) : null, PhotosFeedDataController.CALLER_CONTEXT);
        // The row takes the list's width and the photo's aspect ratio.
        PointF size = AspectRatioHelper.computeSize(media);
        int width = this.recyclerView != null ? this.recyclerView.getWidth() : 0;
        // The height keeps the photo's ratio: a list 1080 wide and a size of 4 by 3 give
        // round(1080 * 3 / 4) = 810. With no size, or no measured width, it falls back to
        // WRAP_CONTENT.
        imageView.getLayoutParams().height = size != null && width > 0 ? Math.round(width * size.y / size.x) : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setContentDescription(media != null ? media.getId() : null);
    }

    public void removeFromRecyclerView(RecyclerView recyclerView) {
        // Clears the adapter only when this one is set, so another adapter is left in place.
        if (recyclerView.getAdapter() == this) {
            recyclerView.setAdapter(null);
        }
    }
}
