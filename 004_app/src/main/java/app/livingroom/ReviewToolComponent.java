/*
 * Lays out a column with a bold title over a plain description, leaving out whichever is null, and
 * pads it by 12 dip on every edge. Clicks come back to this component: onCreateLayout attaches an
 * event handler that points at this component only when clickListener is set, and dispatchOnEvent
 * then takes the view from the click event and passes it to the listener.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupMembershipReviewToolType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * One member request review tool in the tools sheet: its name and what it does. A tap closes the
 * sheet through clickListener.
 */
public final class ReviewToolComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String description;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 toolData;
    @Comparable(type = 13)
    public GraphQLGroupMembershipReviewToolType reviewTool;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    public ReviewToolComponent(Context context) {
        super("ReviewToolComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (title != null) {
            Text titleText = new Text();
            titleText.text = title;
            titleText.textStyle = Typeface.BOLD;
            column.child(titleText);
        }
        if (description != null) {
            Text descriptionText = new Text();
            descriptionText.text = description;
            column.child(descriptionText);
        }
        Component content = column.build();
        // The padding goes on the built column's common props, so it surrounds both texts and the
        // whole area that can be tapped.
        Component.getCommonProps(content).paddingDip(YogaEdge.ALL, 12.0f);
        if (clickListener != null) {
            // The handler carries id 0 and the context as its only parameter. dispatchOnEvent does
            // not check the id, so any event sent here reaches clickListener.
            Component.getCommonProps(content).clickHandler(new EventHandler(this, 0, new Object[]{c}));
        }
        return content;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (clickListener != null) {
            // An event that is not a ClickEvent reaches the listener with a null view.
            clickListener.onClick(event instanceof ClickEvent ? ((ClickEvent) event).view : null);
        }
        return null;
    }
}
