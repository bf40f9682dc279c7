/*
 * Mount content is created as a TextView with its gravity set to centre. onMount replaces only the
 * view's text, and clears it when model is null.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The conversation starter a full-screen page shows: its text (the model's name, A8i(310)), centred.
 */
public final class ConversationStarterContentComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public ConversationStarterContentComponent() {
        super("ConversationStarterContentComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    /**
     * Setting null text empties a recycled view that still shows an earlier model's text.
     */
    @Override
    public void onMount(ComponentContext c, Object content) {
        ((TextView) content).setText(this.model == null ? null : this.model.A8i(310));
    }
}
