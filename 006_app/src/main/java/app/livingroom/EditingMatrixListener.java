/*
 * Refreshes a PhotoEditingView's editing state on every transform-matrix change and ignores the
 * begin and end notifications; only the fact of a change matters, because the matrix argument is
 * never read.
 */
package app.livingroom;

import android.graphics.Matrix;

public final class EditingMatrixListener implements MatrixListener {
    public final PhotoEditingView editingView;

    public EditingMatrixListener(PhotoEditingView view) {
        this.editingView = view;
    }

    @Override // app.livingroom.MatrixListener
    public final void onMatrixChanged(Matrix matrix) {
        PhotoEditingView.refreshEditing(editingView);
    }

    @Override // app.livingroom.MatrixListener
    public final void onMatrixBegin(Matrix matrix) {
    }

    @Override // app.livingroom.MatrixListener
    public final void onMatrixEnd(Matrix matrix) {
    }
}
