package app.livingroom;

import android.view.View;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.facebook.photos.creativeediting.model.CreativeEditingData;

import java.util.Map;

/**
 * A photo being edited: the zoomable photo, its edits layer and its tags layer stacked in one
 * frame. Every change of the photo's matrix moves the tags, the face boxes and the edits with it
 * (TagsMatrixListener, EditingMatrixListener). tagRemovalListener, when set, takes tags the person
 * removes on the photo out of the edited photo's model.
 */
public class PhotoEditingView extends FrameLayout implements CreativeEditingView {
    public final PhotoDrawable contentView;
    public final EditingLayerView transformTarget;
    public final DraweeTagsView tagsView;
    public final Matrix matrix = new Matrix();
    public final MatrixTracker matrixTracker = new MatrixTracker();
    public final RectMapper rectMapper;
    public TagRemovalListener tagRemovalListener;
    /** Moves tags and edits on the next matrix change even while their layers are hidden. */
    public boolean forceUpdate;
    public boolean zoomed;
    /** The tags of the photo, or null when it is shown without edits. */
    public TagsModel tagsModel;
    public CreativeEditingData editingData;
    public PhotoMedia mediaSource;

    public PhotoEditingView(Context context) {
        super(context);
        this.contentView = new PhotoDrawable(context);
        this.transformTarget = new EditingLayerView(context);
        this.tagsView = new DraweeTagsView(context, this.contentView);
        this.tagsView.tagRemover = new TagRemover(this);
        this.rectMapper = new RectMapper(this.contentView.animator);
        addView(this.contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.transformTarget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.tagsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.contentView.addMatrixListener(new TagsMatrixListener(this));
        this.contentView.addMatrixListener(new EditingMatrixListener(this));
    }

    /** Tags are placed again once their labels are measured. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.matrix.set(this.contentView.animator.getTransform());
        refreshTagsLayout(this);
    }

    /** Hangs each tag's label centred under the place it tags, where the photo now shows it. */
    public static void refreshTagsLayout(PhotoEditingView view) {
        view.matrix.set(view.contentView.animator.getTransform());
        if (!view.contentView.animator.ready) {
            return;
        }
        for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) view.tagsView.tagViewRects).entrySet()) {
            TagView tagView = (TagView) entry.getKey();
            TagBounds bounds = (TagBounds) entry.getValue();
            PointF anchor = view.rectMapper.mapPoint(bounds.position);
            float y = anchor.y;
            if (bounds.rect != null) {
                RectF rect = view.rectMapper.mapRect(bounds.rect);
                y = rect.bottom;
            }
            tagView.setX(anchor.x - tagView.getWidth() / 2f);
            tagView.setY(y);
        }
    }

    /** Redraws the edits layer through the photo's current matrix. */
    public static void refreshEditing(PhotoEditingView view) {
        view.matrix.set(view.contentView.animator.getTransform());
        view.transformTarget.setTransformMatrix(view.matrix);
    }

    /** Takes the edits to show over the photo, and redraws them. */
    public final void setCreativeEditingData(CreativeEditingData editingData) {
        this.editingData = editingData;
        refreshEditing(this);
    }

    public final void setMediaSource(PhotoMedia mediaSource) {
        this.mediaSource = mediaSource;
        requestLayout();
    }

    /** Shows or hides the tags and face boxes over the photo. */
    public final void setTagsAndFaceboxesEnabled(boolean enabled) {
        this.tagsView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
