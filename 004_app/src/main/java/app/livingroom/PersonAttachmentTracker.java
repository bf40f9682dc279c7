package app.livingroom;

/** Logs to a people-you-may-know unit's flow when the row of the person at index key comes on screen. */
public final class PersonAttachmentTracker {
    public final PeopleYouMayKnowFlowLogger logger;
    public final int key;

    public PersonAttachmentTracker(PeopleYouMayKnowFlowLogger logger, int key) {
        this.logger = logger;
        this.key = key;
    }
}
