package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The button of an action link: the link's title, opening the link through clickListener when
 * tapped. kind is the kind of button the caller asks for (2: a carousel card's); it has no look of
 * its own here.
 */
public final class ActionLinkComponent extends Component {
    @Comparable(type = 3)
    public int kind;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    public ActionLinkComponent(Context context) {
        super("ActionLinkComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Button button = (Button) content;
        button.setAllCaps(false);
        button.setText(this.title);
        button.setOnClickListener(this.clickListener);
        button.setEnabled(this.clickListener != null);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Button) content).setOnClickListener(null);
    }
}
