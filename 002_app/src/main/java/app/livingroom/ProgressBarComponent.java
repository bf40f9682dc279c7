/*
 * A Litho mount component. createMountContent builds a ProgressBar set to indeterminate. onMount
 * then applies drawable to that content, so drawable has to be set before mounting for it to show.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A spinning progress indicator; it mounts an indeterminate ProgressBar, drawn with drawable when one is set. */
public final class ProgressBarComponent extends Component {
    public Drawable drawable;

    public ProgressBarComponent() {
        super("ProgressBarComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        return progressBar;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        // A null drawable keeps the ProgressBar's default indeterminate look. The cast holds
        // because createMountContent returns only a ProgressBar.
        if (drawable != null) {
            ((ProgressBar) content).setIndeterminateDrawable(drawable);
        }
    }
}
