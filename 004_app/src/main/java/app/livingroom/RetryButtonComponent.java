package app.livingroom;

import android.content.Context;
import android.widget.Button;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A button that shows its text; its click handler is set through its layout props. */
public final class RetryButtonComponent extends Component {
    @Comparable(type = 13)
    public CharSequence text;
    /** The key of the component this one is laid out in. */
    public String scopedKey;

    public RetryButtonComponent() {
        super("RetryButtonComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((Button) content).setText(this.text);
    }
}
