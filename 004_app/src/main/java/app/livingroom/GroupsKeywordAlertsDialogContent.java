/*
 * Reads a child node from the model and shows its text in black, with 48 px of padding on all
 * sides.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The keyword alerts dialog's body: the keyword of the queue the model points at.
 */
public final class GroupsKeywordAlertsDialogContent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public GroupsKeywordAlertsDialogContent() {
        super("GroupsKeywordAlertsDialogContent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // A null model or a missing child node gives an empty string, so the dialog still lays out
        // with its padding.
        GSTModelShape1S0000000 queueNode = this.model == null ? null : this.model.A8R(503);
        Text body = new Text();
        body.text = queueNode == null ? "" : queueNode.A8i(231);
        body.textColor = Color.BLACK;
        Component.getCommonProps(body).paddingPx(YogaEdge.ALL, 48);
        return body;
    }
}
