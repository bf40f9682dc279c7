package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Builds the header view shown above the seat selection.
 */
public final class SeatSelectionViews {
  /**
   * Creates the header view for {@code model}, or a placeholder view when there is neither a
   * header urgency banner nor a selection action.
   *
   * @param c The context the view is created with
   * @param model The ticketing model used for display
   * @param isSelectable Whether or not this view should display a selection action
   * @param actionLabel The label to display on the selection action
   * @param callbacks The callbacks used to interact with the containing ticketing flow
   */
  public static View createView(
      Context c,
      EventBuyTicketsModel model,
      boolean isSelectable,
      String actionLabel,
      TicketFlowDependencies callbacks) {
    final ComponentContext context = new ComponentContext(c);
    final EventTicketingUrgencyModel urgencyModel = model.getUrgencyModel();
    final boolean shouldShowUrgency = urgencyModel != null &&
        urgencyModel.getPosition() == GraphQLEventTicketingUrgencyPosition.HEADER;

    // Without a header urgency or a selection action there is nothing to show, so a placeholder
    // view is returned.
    if (!shouldShowUrgency && !isSelectable) {
      return new SeatSelectionPlaceholder(c);
    }
    SeatSelectionHeaderComponent header = new SeatSelectionHeaderComponent(context.androidContext);
    Component scope = context.componentScope;
    if (scope != null) {
      ((Component) header).ownerKey = scope.globalKey;
    }
    EventTicketingEventInfo eventInfo = model.getEventInfo();
    header.title = eventInfo.title;
    header.date = eventInfo.date;
    header.eventName = model.getMerchantInfo().name;
    header.location = eventInfo.location;
    header.compact = false;
    // Reserved is derived from layoutStyle 1, not from the seat assignment type.
    header.isReserved = model.getMetadata().layoutStyle == 1;
    // May be null even for a HEADER urgency when its icon type has no drawable.
    header.urgencyBanner = getHeaderUrgency(model);
    header.isSelectable = isSelectable;
    header.actionLabel = actionLabel;
    header.callbacks = callbacks;
    return LithoView.A04(context, header);
  }

  /**
   * Returns null unless the model's urgency is positioned HEADER. It also returns null when the
   * icon type has no drawable.
   */
  public static UrgencyBanner getHeaderUrgency(EventBuyTicketsModel model) {
    final EventTicketingUrgencyModel currentUrgency = model.getUrgencyModel();
    final boolean shouldShowUrgency = currentUrgency != null &&
        currentUrgency.getPosition() == GraphQLEventTicketingUrgencyPosition.HEADER;

    if (!shouldShowUrgency) {
      return null;
    }

    // Re-reads the urgency model. checkNotNull throws if the second read returns null.
    final EventTicketingUrgencyModel urgencyModel = model.getUrgencyModel();
    Preconditions.checkNotNull(urgencyModel);

    return TicketUrgencyIcons.createUrgencyBanner(urgencyModel.getIconType(), urgencyModel.text, urgencyModel.highlighted);
  }
}
