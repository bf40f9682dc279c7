/*
 * Mounts a horizontal LinearLayout holding two equally weighted buttons and binds them on each
 * mount: child 0 gets the secondary text and handler, child 1 the primary ones. Binding hides a
 * button whose text is null. It wraps a non-null handler in a click listener that dispatches a
 * ClickEvent carrying the tapped view. Unmounting clears every child's listener, so a reused row
 * keeps no stale handler.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * A row of two buttons under a sheet: the secondary action on the left, the primary one on the
 * right. A button without text is not shown; a click hands a ClickEvent to that button's handler.
 */
public final class ButtonRowComponent extends Component {
    public final Context context;
    public int style;
    public CharSequence primaryText;
    public CharSequence secondaryText;
    public EventHandler primaryAction;
    public EventHandler secondaryAction;

    public ButtonRowComponent(Context context) {
        super("ButtonRowComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A width of 0 with weight 1 makes the two buttons split the row's width evenly, whatever
        // their labels.
        row.addView(new Button(context), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        row.addView(new Button(context), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        return row;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        // The index fixes the placement: index 0 is the left (secondary) slot and index 1 the
        // right (primary) slot, matching the order the two views are added in createMountContent.
        bindButton((Button) row.getChildAt(0), this.secondaryText, this.secondaryAction);
        bindButton((Button) row.getChildAt(1), this.primaryText, this.primaryAction);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setOnClickListener(null);
        }
    }

    private static void bindButton(Button button, CharSequence text, EventHandler action) {
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(action == null ? null : view -> {
            ClickEvent event = new ClickEvent();
            event.view = view;
            action.dispatchEvent(event);
        });
    }
}
