package app.livingroom;

import android.view.View;
import android.view.ViewParent;

/**
 * The close button of a closable container: a tap hides the container that holds the button.
 */
public final class ContainerCloseClickListener implements View.OnClickListener {
    public final ClosableContainerFactory factory;

    public ContainerCloseClickListener(ClosableContainerFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void onClick(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof ClosableContainerView)) {
            parent = parent.getParent();
        }
        if (parent instanceof View) {
            ((View) parent).setVisibility(View.GONE);
        }
    }
}
