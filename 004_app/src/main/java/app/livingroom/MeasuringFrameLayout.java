/*
 * Frame layout that wraps a dialog's content view for TemplateDialogPresenter. On every measure
 * pass it reads the presenter's topOffset, and whenever it is moved vertically it asks the content
 * view to lay out again.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Keeps the content re-laid out when the sheet moves and leaves room for the presenter's top offset. */
public final class MeasuringFrameLayout extends FrameLayout {
    public final TemplateDialogPresenter owner;
    public final View content;

    public MeasuringFrameLayout(TemplateDialogPresenter presenter, Context context, View contentView) {
        super(context);
        this.owner = presenter;
        this.content = contentView;
    }

    @Override
    public final void offsetTopAndBottom(int n) {
        super.offsetTopAndBottom(n);
        // The request is skipped while the content is already mid-layout, so no request is made
        // during its own pass.
        if (!this.content.isInLayout()) {
            this.content.requestLayout();
        }
    }

    @Override
    public final void onMeasure(int n, int n2) {
        int a = View.MeasureSpec.getSize(n2);
        // The height shrinks by topOffset while the measure mode is kept: 2000 minus 44 gives
        // 1956. If the offset exceeds the size, the full size is used instead.
        int n3 = a - this.owner.topOffset;
        if (n3 < 0) {
            n3 = a;
        }
        super.onMeasure(n, View.MeasureSpec.makeMeasureSpec(n3, View.MeasureSpec.getMode(n2)));
    }

}
