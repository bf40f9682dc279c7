/*
 * On each transform-matrix change, brings a PhotoEditingView's tag layer in line with the new
 * matrix. It animates the face-box overlay, lays out the tags again, pushes the matrix to the
 * transform target, and tracks whether the photo is zoomed past scale 1. forceUpdate makes the
 * first three steps run even when their views are hidden.
 */
package app.livingroom;

import android.graphics.Matrix;
import android.view.View;

public final class TagsMatrixListener implements MatrixListener {
    public final PhotoEditingView editingView;

    public TagsMatrixListener(PhotoEditingView view) {
        this.editingView = view;
    }

    @Override // app.livingroom.MatrixListener
    public final void onMatrixChanged(Matrix matrix) {
        if (this.editingView.forceUpdate || editingView.tagsView.getVisibility() == View.VISIBLE) {
            DraweeTagsView tagsView = editingView.tagsView;
            boolean isZoomedIn = editingView.zoomed;
            tagsView.faceBoxOverlay.animateTo((PathAnimator) tagsView.mediaProvider.animator, isZoomedIn);
        }
        if (this.editingView.forceUpdate || editingView.contentView.isShown()) {
            PhotoEditingView.refreshTagsLayout(editingView);
        }
        if (this.editingView.forceUpdate || (editingView.transformTarget.getVisibility() == View.VISIBLE)) {
            // The tracker is updated only in this block, so the scale check below uses the new
            // matrix only when this block ran and uses the previous matrix otherwise.
            editingView.matrixTracker.updateMatrix(editingView.matrix);
            editingView.transformTarget.setTransformMatrix(editingView.matrix);
        }
        // Zoomed means a scale above 1.0. Rising above it sets the flag. Dropping back to 1.0 or
        // below while the flag is set clears the flag, and when a tag removal listener exists it
        // also animates the overlay with false.
        if (editingView.matrixTracker.getScale() > 1.0f) {
            if (!editingView.zoomed) {
                editingView.zoomed = true;
            }
        } else if (!editingView.zoomed) {
        } else {
            if (editingView.tagRemovalListener != null) {
                DraweeTagsView tagsView = editingView.tagsView;
                tagsView.faceBoxOverlay.animateTo((PathAnimator) tagsView.mediaProvider.animator, false);
            }
            editingView.zoomed = false;
        }
    }

    @Override // app.livingroom.MatrixListener
    public final void onMatrixBegin(Matrix matrix) {
    }

    @Override // app.livingroom.MatrixListener
    public final void onMatrixEnd(Matrix matrix) {
    }
}
