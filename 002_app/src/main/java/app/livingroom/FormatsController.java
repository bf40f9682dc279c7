package app.livingroom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The live formats row of the broadcast form: the formats the broadcast can offer (live audio,
 * live with, effects, fundraiser ...), listed by FormatsAdapter, with a summary of the chosen one.
 */
public final class FormatsController extends ViewBindingController {
    public final ScopeSnapshot serviceScope;
    public BroadcastHost broadcastHost;
    public FacecastComposerView host;
    public LinearLayoutManager layoutManager;
    public TextView summaryView;

    public FormatsController(InjectorLike injector, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.serviceScope = new ScopeSnapshot(9, injector);
    }

    /** Shows the row when there are formats to offer and hides it otherwise. */
    public static void refreshFormats(FormatsController controller) {
        if (controller.view != null) {
            boolean hasFormats = ((FormatsAdapter) ServiceLocator.getService(5, 25320, controller.serviceScope)).getItemCount() > 0;
            ((View) controller.view).setVisibility(hasFormats ? View.VISIBLE : View.GONE);
        }
    }

    /** Hides the row without unloading it. */
    public final void hideFormats() {
        if (this.view != null) {
            ((View) this.view).setVisibility(View.GONE);
        }
    }
}
