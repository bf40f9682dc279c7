/*
 * Builds the event preview list's children from its props. The first row wraps an RSVP button
 * component bound to the event and analytics params. After it comes one row per friend in
 * previewData, each card getting that friend and the connection type at the same index. Each row
 * is a SectionBuilderFactory2 whose component field carries the built component, and rows appear
 * in the order they are added.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The event preview's list: the RSVP button of the event, then a card for each friend the preview
 * fetched. isUserConnected is a prop so that a change in the viewer's status rebuilds the list.
 */
public final class EventPreviewSection extends Section {
    @Comparable(type = 13)
    public EventModel2 event;
    @Comparable(type = 13)
    public EventPreviewData previewData;
    @Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    @Comparable(type = 3)
    public boolean isUserConnected;

    public EventPreviewSection() {
        super("EventPreviewSection");
    }

    @Override
    public final Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();

        // The builder's A02 instance is taken and its props are assigned directly, so the button
        // gets only event and analyticsParams.
        EventPreviewRSVPButtonComponent button = (EventPreviewRSVPButtonComponent) EventPreviewRSVPButtonComponent.create(c).A02;
        button.event = this.event;
        button.analyticsParams = this.analyticsParams;
        SectionBuilderFactory2 buttonRow = new SectionBuilderFactory2();
        buttonRow.component = button;
        children.child(buttonRow);

        EventPreviewData previewData = this.previewData;
        // A null previewData or friends list yields a section holding just the button row.
        if (previewData != null && previewData.friends != null) {
            for (int i = 0; i < previewData.friends.size(); i++) {
                // Each card is made from the ComponentContext's Android context; its event and
                // mediaType stay null here.
                EventPreviewFriendCard card = new EventPreviewFriendCard(((ComponentContext) c).androidContext);
                card.friend = previewData.friends.get(i);
                // Types are matched to friends by index. If connectionTypes is null or shorter,
                // the card gets null; for example, 3 friends with 2 types leave the third card
                // without a type.
                card.connectionType = previewData.connectionTypes != null && i < previewData.connectionTypes.size() ? previewData.connectionTypes.get(i) : null;
                SectionBuilderFactory2 cardRow = new SectionBuilderFactory2();
                cardRow.component = card;
                children.child(cardRow);
            }
        }
        return children.build();
    }
}
