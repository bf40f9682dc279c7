/*
 * createMountContent makes a centred TextView. onMount copies the text, the optional colour, the
 * background and the click handler onto it. onUnmount removes the click listener, so a reused
 * TextView does not keep running the previous pill's handler.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The poll pill: its text on a rounded background, and what a tap on it does. */
public final class PillSpec extends Component {
    public int ownerTreeId;
    public PillBackground background;
    public ColorStateList textColor;
    public String text;
    public View.OnClickListener clickHandler;

    public PillSpec() {
        super("PillSpec");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView textView = (TextView) content;
        textView.setText(this.text);
        // A null textColor leaves the TextView's current colour, which on reused content may be
        // the one set by an earlier mount.
        if (this.textColor != null) {
            textView.setTextColor(this.textColor);
        }
        textView.setBackground(this.background);
        textView.setOnClickListener(this.clickHandler);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((TextView) content).setOnClickListener(null);
    }
}
