/*
 * Listener for PaywallDataEvent that writes the event's kind, offer flag and a per-style tally of
 * its styled items into the shared PaywallSessionState, then stops listening.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

import java.util.HashMap;

public final class PaywallStyleCounter extends EventSubscriberBase {
  public final PaywallSessionState state;

  public PaywallStyleCounter(PaywallSessionState state) {
    this.state = state;
  }

  @Override
  public final Class getEventClass() {
    return PaywallDataEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    PaywallDataEvent data = (PaywallDataEvent) event;
    this.state.style = data.style;

    // Count the items of types 8 and 25 per presentation style.
    BlockList blockList = data.dataModel;
    // Cleared first so the tally holds only this event's items.
    this.state.styleCounts.clear();
    this.state.styleCount = 0;
    final int count = blockList.items.size();
    for (int i = 0; i < count; i++) {
      ComponentEventBase item = blockList.getItem(i);
      // Other types, non-StyledItem items and null styles are counted nowhere.
      if ((item.getItemType() == 8 ||
          item.getItemType() == 25) && item instanceof StyledItem) {
        GraphQLDocumentWebviewPresentationStyle style =
            ((StyledItem) item).style;
        if (style != null) {
          // For styles A, A, B the map ends as A=2, B=1.
          final int currentCount = this.state.styleCounts.containsKey(style) ?
              this.state.styleCounts.get(style) : 0;
          this.state.styleCounts.put(style, currentCount + 1);
          this.state.styleCount++;
        }
      }
    }

    this.state.hasStyle = this.state.style != FetchRequestKind.NONE;
    this.state.hasSubscription = data.hasOffer;

    // Removes itself after one event, so later data events don't reach this listener.
    this.state.eventBus.unsubscribe(this);
  }
}
