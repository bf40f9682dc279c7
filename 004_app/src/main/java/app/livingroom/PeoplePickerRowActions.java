package app.livingroom;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The action end of a people picker row. A person with no member status gets the action button
 * (actionLabel): a tap adds the person through addHandler, then tells primaryHandler. A person
 * that already has a status (added, invited or a member) shows completedActionLabel; a tap on it
 * goes to removeHandler, or to secondaryHandler when there is no removing. The button's test key
 * names the action, section and row.
 */
public final class PeoplePickerRowActions extends Component {
    public PeoplePickerRowAction actionType;
    public EventHandler addHandler;
    public EventHandler secondaryHandler;
    public EventHandler primaryHandler;
    public EventHandler removeHandler;
    public CharSequence actionLabel;
    public CharSequence completedActionLabel;
    public int sectionIndex;
    public String memberStatus;
    public String actionKey;
    public int rowIndex;

    public PeoplePickerRowActions() {
        super("PeoplePickerRowActions");
    }

    public boolean isCompleted() {
        return this.memberStatus != null && !this.memberStatus.isEmpty();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        final boolean completed = isCompleted();
        Text label = new Text();
        label.text = completed ? this.completedActionLabel : this.actionLabel;
        label.isSingleLine = true;
        Component button = Row.create(c).child(label).build();
        getOrCreateCommonProps(button)
                .paddingDip(YogaEdge.ALL, 8.0f)
                .clickHandler(new EventHandler(this, 0, null) {
                    @Override
                    public Object dispatchEvent(Object event) {
                        onTap((ClickEvent) event, completed);
                        return null;
                    }
                })
                .testKey(this.actionKey + "_" + this.sectionIndex + "_" + this.rowIndex);
        return button;
    }

    private void onTap(ClickEvent event, boolean completed) {
        if (!completed) {
            if (this.actionType == PeoplePickerRowAction.ADD && this.addHandler != null) {
                this.addHandler.dispatchEvent(event);
            }
            if (this.primaryHandler != null) {
                this.primaryHandler.dispatchEvent(event);
            }
        } else if (this.removeHandler != null) {
            this.removeHandler.dispatchEvent(event);
        } else if (this.secondaryHandler != null) {
            this.secondaryHandler.dispatchEvent(event);
        }
    }
}
