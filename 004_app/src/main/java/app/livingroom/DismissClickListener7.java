package app.livingroom;

import android.view.View;

/**
 * Dismisses the target on click; the target is a BaseDialog2.
 */
public final class DismissClickListener7 implements View.OnClickListener {
    public final BaseDialog2 target;

    public DismissClickListener7(BaseDialog2 dismissTarget) {
        this.target = dismissTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.dismiss();
    }
}
