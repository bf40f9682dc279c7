/*
 * Renders one timestamp as a Litho text component: at each layout the millisecond timestamp is
 * formatted by the platform's DateUtils, and the string goes into a text builder that is centred
 * across the row and given a vertical margin.
 */
package app.livingroom;

import android.content.Context;
import android.text.format.DateUtils;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** The centred date and time of a message, above it in its expanded detail. */
public final class TimestampComponent extends Component {
    public final Context context;
    @Comparable(type = 3)
    public long timestamp;

    public TimestampComponent(Context context) {
        super("TimestampComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The flags are OR-ed so that date, time and a short month name all appear, and the
        // context's locale and clock settings shape the output.
        String shown = DateUtils.formatDateTime(this.context, this.timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(shown, 6);
        builder.A28(12.0F, 26);
        // Uses the same colour constant as sender names.
        builder.A29(ContextDecorator.SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) builder).alignSelf(YogaAlign.CENTER);
        ((LayoutBuilder2) builder).marginDip(YogaEdge.VERTICAL, 6.0F);
        return builder.A21();
    }
}
