package app.livingroom;

/** What a people-you-may-know list reports its progress to: the unit's flow logger. */
public final class ModelHolder3 {
    public final PeopleYouMayKnowFlowLogger flowLogger;

    public ModelHolder3(PeopleYouMayKnowFlowLogger flowLogger) {
        this.flowLogger = flowLogger;
    }
}
