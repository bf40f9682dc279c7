package app.livingroom;

import android.view.View;

/**
 * Holder of one payments row view: the list hands it the row's event listener, then binds the
 * row's model into the view.
 */
public abstract class PaymentsViewController extends BaseViewHolder {

    public PaymentsViewController(View itemView) {
        super(itemView);
    }

    public abstract void setCallback(PaymentsEventListener eventListener);

    public abstract void bindModel(PaymentsRowModel model);
}
