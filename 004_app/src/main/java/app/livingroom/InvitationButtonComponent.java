/*
 * Mounts a plain Android Button and binds it to the props on every mount: the label, the
 * visibility from showInvite, and a click listener. The listener wraps the tapped view in a
 * ClickEvent for clickHandler. Unmounting clears the listener, so a reused button keeps no old
 * handler.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The invite button under a group invitation: shows buttonText while showInvite is set and sends
 * each tap to clickHandler as a ClickEvent. Hidden, it takes no taps.
 */
public final class InvitationButtonComponent extends Component {
    public String logicalId;
    public boolean showInvite;
    public String buttonText;
    public EventHandler clickHandler;

    public InvitationButtonComponent(Context context) {
        super("InvitationButtonComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Button button = (Button) content;
        button.setText(this.buttonText);
        button.setVisibility(this.showInvite ? View.VISIBLE : View.GONE);
        // Copied into a final local so the listener keeps the handler bound at this mount.
        final EventHandler handler = this.clickHandler;
        // With no handler, or with the button hidden, the listener is set to null. This also
        // removes any listener left from an earlier mount.
        button.setOnClickListener(handler == null || !this.showInvite ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickEvent event = new ClickEvent();
                event.view = view;
                handler.dispatchEvent(event);
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((Button) content).setOnClickListener(null);
    }
}
