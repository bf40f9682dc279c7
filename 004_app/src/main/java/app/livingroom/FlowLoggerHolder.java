package app.livingroom;

/** What a people-you-may-know list reports its progress to: the unit's flow logger. */
public final class FlowLoggerHolder {
    public final PeopleYouMayKnowFlowLogger flowLogger;

    public FlowLoggerHolder(PeopleYouMayKnowFlowLogger flowLogger) {
        this.flowLogger = flowLogger;
    }
}
