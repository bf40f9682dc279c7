package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InflatedLayoutView extends CustomViewStub {
    public InflatedLayoutView(Context context) {
        super(context);
    }

    public InflatedLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InflatedLayoutView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Returns a new EmptyStateView on each call, built with this view's context. All three
     * constructors only pass their arguments to the superclass.
     */
    @Override
    public View getInflatedLayout() {
        return new EmptyStateView(getContext());
    }
}
