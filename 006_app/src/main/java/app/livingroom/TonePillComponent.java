/*
 * A Litho component: onCreateLayout wraps one single-line Text in a Row whose click handler
 * carries CLICK_EVENT, and dispatchEvent turns that event back into a call on clickListener with
 * the clicked view.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/** The tone pill over the camera: the tone's name, bold while tone effects are on; tapping it steps the tone. */
public final class TonePillComponent extends Component {
    /**
     * Links the handler built in onCreateLayout to the check in dispatchEvent, so the two must use
     * the same id.
     */
    private static final int CLICK_EVENT = 1;
    public CharSequence text;
    public View.OnClickListener clickListener;
    public boolean selected;

    public TonePillComponent() {
        super("TonePillComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = this.text;
        label.textStyle = this.selected ? Typeface.BOLD : Typeface.NORMAL;
        label.isSingleLine = true;
        return Row.create(c).child(label).clickHandler(new EventHandler(this, CLICK_EVENT, null)).build();
    }

    @Override
    public Object dispatchEvent(EventHandler eventHandler, Object event) {
        // With a null clickListener taps do nothing. Events with other handler ids are ignored
        // too.
        if (eventHandler.id == CLICK_EVENT && this.clickListener != null) {
            this.clickListener.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
