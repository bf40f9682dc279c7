/*
 * Keeps an overlay view hidden from construction until show is called. bind only stores the model
 * and, for a TextView, sets its text, so callers bind and then show.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationModel;

/** The overlay naming the chosen effect and who made it; shown over the camera until dismissed. */
public final class EffectInfoOverlay {
    public final APAProviderShape providerShape;
    public final View view;
    public InspirationModel model;
    public CallerContext callerContext;

    public EffectInfoOverlay(APAProviderShape providerShape, View view) {
        this.providerShape = providerShape;
        this.view = view;
        view.setVisibility(View.GONE);
    }

    public final void bind(InspirationModel model, CallerContext callerContext) {
        this.model = model;
        this.callerContext = callerContext;
        if (this.view instanceof TextView) {
            // With an owner, the text is the title and the owner on separate lines. Without one,
            // it is only the title.
            String owner = model.owner != null ? model.owner : null;
            ((TextView) this.view).setText(owner == null ? model.title : model.title + "\n" + owner);
        }
    }

    public final void show() {
        this.view.setVisibility(View.VISIBLE);
    }

    /** Hides the overlay; animate fades it out. */
    public final void dismiss(boolean animate) {
        if (animate) {
            // Once the view is hidden, its alpha goes back from 0 to 1, so the next show appears
            // fully opaque.
            this.view.animate().alpha(0.0f).withEndAction(() -> {
                this.view.setVisibility(View.GONE);
                this.view.setAlpha(1.0f);
            });
        } else {
            this.view.setVisibility(View.GONE);
        }
    }
}
