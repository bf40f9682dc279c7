/*
 * Builds a Litho row with an optional lock icon and a bold single-line label. Each click handler
 * carries its callback in its params, and dispatchOnEvent routes a click by the handler's id.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

/**
 * The bar at the bottom of the composer's destinations sheet: the privacy button, when there is a
 * privacy action, and the button that posts, labelled with text.
 */
public final class ComposerFooterComponent extends Component {
    public String text;
    public View.OnClickListener privacyAction;
    public Runnable submitAction;

    public ComposerFooterComponent() {
        super("ComposerFooterComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // When privacyAction is null the row has no lock icon and the label is its only child.
        if (this.privacyAction != null) {
            Image privacy = new Image();
            privacy.drawable = c.A09.getResources().getDrawable(android.R.drawable.ic_lock_lock);
            // Handler id 0 marks the privacy click, with the listener stored as params[0].
            Component.getCommonProps(privacy).clickHandler(new EventHandler(this, 0, new Object[]{this.privacyAction}));
            row.child(privacy);
        }
        Text submit = new Text();
        submit.text = this.text;
        submit.isSingleLine = true;
        submit.textStyle = android.graphics.Typeface.BOLD;
        // The label grows to fill the width the icon leaves free.
        Component.getCommonProps(submit).flexGrow(1.0f);
        if (this.submitAction != null) {
            // Handler id 1 marks the submit click. With no submitAction the label is shown but
            // ignores taps.
            Component.getCommonProps(submit).clickHandler(new EventHandler(this, 1, new Object[]{this.submitAction}));
        }
        row.child(submit);
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Id 0 calls the listener with the clicked view. Any other id is treated as the Runnable.
        if (eventHandler.id == 0) {
            ((View.OnClickListener) eventHandler.params[0]).onClick(((ClickEvent) event).view);
        } else {
            ((Runnable) eventHandler.params[0]).run();
        }
        return null;
    }
}
