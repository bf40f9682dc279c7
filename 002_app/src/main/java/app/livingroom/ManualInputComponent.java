/*
 * Renders a client entered by hand as a padded column: a display name line and, when there is a
 * phone number, a second line with it, with the country code in front when it has one. Only an
 * editable card gets a click handler, and every event that handler sends to dispatchOnEvent ends
 * up calling the click listener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.pages.app.clientimport.util.ClientImportManualInputData;
import com.facebook.yoga.YogaEdge;

/**
 * Card of a client entered by hand: the name, and the phone number under it. A tap goes to the
 * click listener while the card is editable.
 */
public final class ManualInputComponent extends Component {
    public ClientImportManualInputData inputData;
    public View.OnClickListener clickListener;
    public View.OnClickListener dismissListener;
    public boolean editable;

    public ManualInputComponent() {
        super("ManualInputComponent");
    }

    @Override
    public final Component render(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 name = TextComponent.create(c);
        name.A2l(displayName(), 6);
        Column.Builder column = Column.create(c)
                .paddingDip(YogaEdge.HORIZONTAL, 12.0F)
                .paddingDip(YogaEdge.VERTICAL, 8.0F)
                .child((Component) name.A21());
        // The phone line is left out when there is no data or the number is null or empty; country
        // code "1" with number "5550100" reads "+1 5550100".
        if (this.inputData != null && !StringUtil.isNullOrEmpty(this.inputData.phoneNumber)) {
            ComponentBuilderCBuilderShape0_0S0300000 phone = TextComponent.create(c);
            phone.A2l(this.inputData.countryCode == null
                    ? this.inputData.phoneNumber
                    : "+" + this.inputData.countryCode + " " + this.inputData.phoneNumber, 6);
            column.child((Component) phone.A21());
        }
        if (this.editable) {
            // A read-only card gets no click handler.
            column.clickHandler(new EventHandler(this, 1, new Object[]{c}));
        }
        return column.build();
    }

    private String displayName() {
        if (this.inputData == null) {
            return "";
        }
        String first = this.inputData.firstName;
        String last = this.inputData.lastName;
        // Joins first and last name with one space and leaves out whichever is null or empty; with
        // both missing it gives "". For example, first "Ana" with last null gives "Ana".
        return StringUtil.isNullOrEmpty(last) ? (first == null ? "" : first)
                : StringUtil.isNullOrEmpty(first) ? last : first + " " + last;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The handler and the event are ignored, so every event counts as a click, and the
        // listener gets a null view.
        if (this.clickListener != null) {
            this.clickListener.onClick(null);
        }
        return null;
    }
}
