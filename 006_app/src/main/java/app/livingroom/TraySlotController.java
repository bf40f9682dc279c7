package app.livingroom;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

/**
 * The slots of a camera tray, each addressed by its view id under the tray's root: whether a slot
 * counts as visible, the visibility its view shows (its state), and the content it shows. A tap on
 * a slot with content waits the content's delay, then shows its interstitial.
 */
public final class TraySlotController {
    private final ViewGroup root;
    /** The tray's slots (ViewStubHolder2), in item order. */
    public final ImmutableList items;
    private final SparseBooleanArray visibleItems = new SparseBooleanArray();
    private final SparseArray contents = new SparseArray();

    public TraySlotController(ViewGroup root, ImmutableList items) {
        this.root = root;
        this.items = items;
    }

    public final boolean isItemVisible(int itemId) {
        return this.visibleItems.get(itemId);
    }

    public final void setItemVisible(int itemId, boolean visible) {
        this.visibleItems.put(itemId, visible);
    }

    public final void setItemState(int itemId, int visibility) {
        View view = this.root.findViewById(itemId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void setItemContent(int itemId, final CameraSlotValue content) {
        this.contents.put(itemId, content);
        final View view = this.root.findViewById(itemId);
        if (view == null) {
            return;
        }
        content.bindIcon(view);
        view.setContentDescription(content.getTitle(view.getContext()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View clicked) {
                final CameraSwitchListener callbacks = content.getCallbacks();
                if (callbacks != null) {
                    clicked.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callbacks.triggerInterstitial(clicked);
                        }
                    }, callbacks.getDelayMs());
                }
            }
        });
    }

    /** Takes the content out of every slot and hides it. */
    public final void clearItems() {
        for (int i = 0; i < this.contents.size(); i++) {
            int itemId = this.contents.keyAt(i);
            View view = this.root.findViewById(itemId);
            if (view != null) {
                view.setOnClickListener(null);
                view.setVisibility(View.GONE);
            }
            this.visibleItems.put(itemId, false);
        }
        this.contents.clear();
    }
}
