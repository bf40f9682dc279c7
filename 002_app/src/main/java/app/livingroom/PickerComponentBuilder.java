/*
 * createMountContent builds a horizontal row of three buttons, and onMount binds the current
 * fields to them by child index: picker at 0, secondary at 1, primary at 2. onUnmount clears every
 * click listener, so a reused row keeps no old handlers. Callers set the public fields before the
 * component mounts.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The action row under the bug report's thumbnails: a button that picks more media (while the
 * picker may show it and fewer than three thumbnails are there), the secondary action while the
 * container can squeeze back, and the primary action.
 */
public final class PickerComponentBuilder extends Component {
    public View.OnClickListener mediaPickerListener;
    public View.OnClickListener secondaryAction;
    public View.OnClickListener primaryAction;
    public boolean showPickerButton;
    public boolean canSqueeze;
    public boolean thumbnailsFull;

    public PickerComponentBuilder(Component scope) {
        super("PickerComponent");
        // The owner key ties this component to the one that creates it; a null scope leaves the
        // key null.
        this.ownerGlobalKey = scope == null ? null : scope.globalKey;
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        Button picker = new Button(context);
        picker.setText("+");
        Button secondary = new Button(context);
        secondary.setText(android.R.string.cancel);
        Button primary = new Button(context);
        primary.setText(android.R.string.ok);
        // The add order fixes the child indices that onMount reads; reordering these calls changes
        // which button gets which listener and visibility.
        row.addView(picker);
        row.addView(secondary);
        row.addView(primary);
        return row;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        View picker = row.getChildAt(0);
        View secondary = row.getChildAt(1);
        View primary = row.getChildAt(2);
        // The picker needs both conditions. For example, showPickerButton true with thumbnailsFull
        // true hides it.
        picker.setVisibility(this.showPickerButton && !this.thumbnailsFull ? View.VISIBLE : View.GONE);
        picker.setOnClickListener(this.mediaPickerListener);
        secondary.setVisibility(this.canSqueeze ? View.VISIBLE : View.GONE);
        secondary.setOnClickListener(this.secondaryAction);
        // onMount never changes the primary button's visibility, only its listener.
        primary.setOnClickListener(this.primaryAction);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        // Every child loses its listener, hidden ones included.
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setOnClickListener(null);
        }
    }
}
