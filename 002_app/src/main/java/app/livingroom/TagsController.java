package app.livingroom;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Controller of the composer's tags row: while it holds the row's container it shows the tags its
 * subclass gives, joined into one line, and clears the container when the view is unloaded.
 */
public abstract class TagsController extends ViewBindingController {
    public TextView tagsText;

    public TagsController(ControllerHost controllerHost) {
        super(controllerHost);
    }

    /** The tags to show, in order; an empty list hides the row. */
    public abstract List<String> getTags();

    public final void refreshTags() {
        if (this.tagsText == null) {
            return;
        }
        List<String> tags = getTags();
        this.tagsText.setText(TextUtils.join(" · ", tags));
        ((ViewGroup) this.view).setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewLoaded(Object view) {
        ViewGroup container = (ViewGroup) view;
        this.tagsText = new TextView(container.getContext());
        container.addView(this.tagsText);
        refreshTags();
    }

    @Override
    public void onViewSwitched(Object view, Object oldView, Object data) {
        ((ViewGroup) oldView).removeView(this.tagsText);
        ((ViewGroup) view).addView(this.tagsText);
        refreshTags();
    }

    @Override
    public void onDataChanged(Object data, Object oldData, Object view) {
        refreshTags();
    }

    @Override
    public void detachView(Object view) {
    }

    @Override
    public void releaseView() {
        ((ViewGroup) this.view).removeView(this.tagsText);
        this.tagsText = null;
    }
}
