/*
 * Extends ButtonComponent with props that onMount applies after the base mount: a fallback label
 * resource, a pressed-state icon, a text colour, a content description, view tags, the selected
 * state and one click action. Exactly one click action is installed, chosen by priority, and
 * onUnmount removes it so a recycled Button keeps no stale listener.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * An action button of the cards: a ButtonComponent whose label may be a resource, with an icon
 * that swaps when pressed, a text colour, view tags and a selected state. A tap runs its click
 * listener, else its runnable, else dispatches a ClickEvent to its click handler.
 */
public final class ActionButtonComponent extends ButtonComponent {
    @Comparable(type = 3)
    public int labelRes;
    @Comparable(type = 13)
    public Drawable pressedIcon;
    @Comparable(type = 3)
    public int textColorRes;
    @Comparable(type = 13)
    public SparseArray<Object> viewTags;
    @Comparable(type = 13)
    public CharSequence accessibilityText;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public Runnable onClickRunnable;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    @Comparable(type = 13)
    public EventHandler eventHandler;
    @Comparable(type = 3)
    public boolean isSelected;

    public ActionButtonComponent() {
    }

    public ActionButtonComponent(Context context) {
        this();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        Button view = (Button) content;
        // labelRes applies only when neither text nor textRes is set. For example, with text null,
        // textRes 0 and labelRes set, the resource label is used; any explicit text wins.
        if (text == null && textRes == 0 && labelRes != 0) {
            view.setText(labelRes);
        }
        // A pressed icon takes effect only with a base icon. The empty state set matches every
        // state, so it must be added after the pressed entry, or the pressed icon would never
        // show.
        if (icon != null && pressedIcon != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, pressedIcon);
            states.addState(new int[0], icon);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(states, null, null, null);
        }
        // A value of 0 means no colour resource, which leaves the text colour set by the base
        // component.
        if (textColorRes != 0) {
            view.setTextColor(ColorStateList.valueOf(view.getContext().getColor(textColorRes)));
        }
        if (accessibilityText != null) {
            view.setContentDescription(accessibilityText);
        }
        if (viewTags != null) {
            for (int i = 0; i < viewTags.size(); i++) {
                view.setTag(viewTags.keyAt(i), viewTags.valueAt(i));
            }
        }
        // This is set on every mount, so a recycled view drops any earlier selected state.
        view.setSelected(isSelected);
        // clickHandler wins over eventHandler, but either counts only when neither clickListener
        // nor onClickRunnable is set.
        EventHandler handler = clickHandler != null ? clickHandler : eventHandler;
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        } else if (onClickRunnable != null) {
            // The runnable is copied to a local, so the lambda uses the value held at mount time.
            Runnable runnable = onClickRunnable;
            view.setOnClickListener(clicked -> runnable.run());
        } else if (handler != null) {
            view.setOnClickListener(clicked -> {
                ClickEvent event = new ClickEvent();
                event.view = clicked;
                handler.dispatchEvent(event);
            });
        }
    }

    /**
     * Only the click listener is cleared here; the text, tags, drawables and selected state stay
     * on the view until a later mount changes them.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Button) content).setOnClickListener(null);
    }
}
