/*
 * Renders one event as a Button with two one-line texts and a date badge accessory, and forwards a
 * click on it to clickHandler as an EventDataEvent carrying eventModel. The section's render
 * handler creates each row and supplies both props.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventTicketingType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;

import java.util.Date;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SearchableEventListRowComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 11)
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 eventModel;

    /**
     * The click id registered in onCreateLayout arrives here, and clickHandler and eventModel are
     * read from the handler's owner row. With no clickHandler, the click is dropped and null is
     * returned. Error events go to ComponentUtils.dispatchErrorEvent with the stored context.
     */
    public Object dispatchEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        if (i == -1179851732) {
            SearchableEventListRowComponent searchableEventListRowComponent = (SearchableEventListRowComponent) (Object) eventHandler.owner;
            EventHandler eventHandler2 = searchableEventListRowComponent.clickHandler;
            GSTModelShape1S0000000 gSTModelShape1S0000000 = searchableEventListRowComponent.eventModel;
            if (eventHandler2 != null) {
                EventDataEvent eventDataEvent = new EventDataEvent();
                eventDataEvent.eventData = gSTModelShape1S0000000;
                eventHandler2.owner.getEventDispatcher().dispatchEvent(eventHandler2, eventDataEvent);
                return null;
            }
        } else if (i == -1048037474) {
            ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
            return null;
        }
        return null;
    }

    public SearchableEventListRowComponent() {
        super("SearchableEventListRow");
    }

    @Override
    public Component onCreateLayout(ComponentContext componentContext) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.eventModel;
        ComponentBuilderCBuilderShape0_0S0100000 builder = Button.create(componentContext);
        // eventModel must be non-null before layout. A null A8i(310) becomes an empty title
        // instead of null.
        String title = gSTModelShape1S0000000.A8i(310);
        if (title == null) {
            title = "";
        }
        builder.A1m(title, 3);
        ((Button) builder.A00).titleMaxLines = 1;
        StringBuilder sb = new StringBuilder();
        // The second text is A8i(478), a bullet, then the ticket text. If A8i(478) is null,
        // StringBuilder appends the word null.
        sb.append(gSTModelShape1S0000000.A8i(478));
        sb.append(" \u2022 ");
        // ONSITE appends a string resource, and LINK appends A8i(164) when it is non-null. Every
        // other case, including LINK with a null A8i(164) and the unset default, appends A8i(165)
        // if present, else nothing. Example: LINK with A8i(164) = "x" gives "<A8i(478)> • x"; LINK
        // with A8i(164) null and A8i(165) = "y" gives "<A8i(478)> • y".
        GraphQLEventTicketingType graphQLEventTicketingType = ((GraphQLModel) gSTModelShape1S0000000).getEnum(-244113208, GraphQLEventTicketingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (graphQLEventTicketingType == GraphQLEventTicketingType.ONSITE) {
            sb.append(componentContext.getString(2131821184));
        } else {
            String ticketInfo;
            if (graphQLEventTicketingType != GraphQLEventTicketingType.LINK || (ticketInfo = gSTModelShape1S0000000.A8i(164)) == null) {
                ticketInfo = gSTModelShape1S0000000.A8i(165);
                if (ticketInfo != null) {
                    sb.append(ticketInfo);
                }
            } else {
                sb.append(ticketInfo);
            }
        }
        builder.A1m(sb.toString(), 1);
        ((Button) builder.A00).subtitleMaxLines = 1;
        DateBadgeComponent dateBadgeComponent = new DateBadgeComponent(componentContext.androidContext);
        Component component = componentContext.componentScope;
        if (component != null) {
            dateBadgeComponent.ownerGlobalKey = component.globalKey;
        }
        // new Date(long) treats A4V(8) as milliseconds since the epoch.
        dateBadgeComponent.date = new Date(gSTModelShape1S0000000.A4V(8));
        dateBadgeComponent.size = 17;
        builder.A1l(dateBadgeComponent);
        ((Button) builder.A00).accessoryGravity = 4;
        builder.A1e(2, 15);
        ((Button) builder.A00).scaleType = ImageScaleType.CENTER;
        // Registers the id -1179851732 that dispatchEvent handles, with this context as params[0].
        builder.A04(ComponentUtils.newEventHandler(componentContext, -1179851732, new Object[]{componentContext}));
        return (Button) builder.A00;
    }
}
