/*
 * Renders the living room's name from its model as one line of text, cut with an ellipsis at its
 * end when the name does not fit.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The call to action of a video's living room: one line naming the living room. */
public final class LivingRoomComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public LivingRoomComponent(Context context) {
        super("LivingRoomComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Text text = new Text();
        // model must be set before layout runs. The name is read with the hash code of the string
        // "name" as its key.
        text.text = this.model.getString("name".hashCode());
        text.isSingleLine = true;
        text.ellipsize = TextUtils.TruncateAt.END;
        return text;
    }
}
