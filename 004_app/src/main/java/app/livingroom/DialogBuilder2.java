/*
 * Builds a bottom-aligned dialog around a ComponentSpec3. It links the content back to this dialog
 * and renders the content's layout into a LithoView. It re-renders whenever the content reports a
 * state change, and releases the content on any dismissal.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * A sheet at the bottom of the screen showing a ComponentSpec3's layout. Dismissing it releases
 * the content.
 */
public class DialogBuilder2 extends BaseDialog2 {
    public final ComponentSpec3 content;
    public final LithoView lithoView;

    public DialogBuilder2(Context context, ComponentSpec3 content) {
        super(context);
        this.content = content;
        // Set before the first buildLayout call, so the content can already reach its dialog while
        // laying out.
        content.dialog = this;
        // Android requires window features to be requested before setContentView below, or the
        // request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ComponentContext componentContext = new ComponentContext(context);
        this.lithoView = new LithoView(componentContext);
        this.lithoView.setComponent(content.buildLayout(componentContext));
        // Each state change rebuilds the whole layout with the same ComponentContext and swaps it
        // into the existing view.
        content.stateChangedCallback = () -> this.lithoView.setComponent(content.buildLayout(componentContext));
        setContentView(this.lithoView);
        Window window = getWindow();
        // getWindow can return null; the gravity and full-width sizing are then skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        // Runs for every dismissal, including the outside touch enabled above.
        setOnDismissListener(dialog -> content.release());
    }
}
