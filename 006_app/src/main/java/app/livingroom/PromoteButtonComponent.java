package app.livingroom;

import android.content.Context;
import android.widget.Button;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The promote button of a story whose promotion was submitted offline; an event gets its own label. */
public final class PromoteButtonComponent extends Component {
    /** The id of the story the button promotes. */
    public String id;
    public BoostActionType buttonType;
    public PromoteClickHandler clickHandler;
    public boolean enabled;

    public PromoteButtonComponent(Context context) {
        super("PromoteButtonComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Button button = (Button) content;
        button.setText(this.buttonType == BoostActionType.EVENT_PROMOTE ? R.string.promote_event_button : R.string.promote_post_button);
        button.setEnabled(this.enabled);
        button.setOnClickListener(this.clickHandler);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Button) content).setOnClickListener(null);
    }
}
