package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Follows the reader through a carousel session: the positions of the pages seen, and the last
 * event the session's articles, pages and views posted.
 */
public final class CarouselPageWatcher extends CarouselPageChangeListener {
    public CarouselNavigator navigator;
    public CarouselSessionState sessionState;
    public final Set<Integer> seenPositions = new LinkedHashSet<>();
    public Integer lastEventType;
    public final ArticleEventSubscriber articleSubscriber = new ArticleEventSubscriber() {
        @Override
        public void onEvent(Event event) {
            lastEventType = ((RichDocumentEvent) event).type;
        }
    };
    public final PageEventSubscriber pageSubscriber = new PageEventSubscriber() {
        @Override
        public void onEvent(Event event) {
            lastEventType = ((RichDocumentEvent) event).type;
        }
    };
    public final ViewEventSubscriber viewSubscriber = new ViewEventSubscriber() {
        @Override
        public void onEvent(Event event) {
            lastEventType = ((RichDocumentEvent) event).type;
        }
    };

    @Override
    public void onPageSelected(int position) {
        seenPositions.add(position);
    }
}
