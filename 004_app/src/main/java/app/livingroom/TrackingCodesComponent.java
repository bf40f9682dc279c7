package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentContext;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;

/**
 * Lays out its content unchanged and carries the tracking codes of the unit the content shows, with
 * the unit's position in its list, for the impression logging that reads them off the tree.
 */
public final class TrackingCodesComponent extends Component {
    public Component content;
    public JsonNode trackingCodes;
    public int position = -1;
    /** Whether the content's own logging takes the tag of these tracking codes too. */
    public boolean shouldPropagateLoggingTag;

    public TrackingCodesComponent(Context context) {
        super("TrackingCodesComponent");
    }

    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(0);
        TrackingCodesComponent component = new TrackingCodesComponent(c.androidContext);
        builder.init(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return this.content;
    }
}
