package app.livingroom;

/** Hosts a people-you-may-know list beside the list component, telling the unit's flow logger when the list is shown and hidden. */
public final class PymkRecyclerController {
    public final PeopleYouMayKnowFlowLogger flowLogger;

    public PymkRecyclerController(PeopleYouMayKnowFlowLogger flowLogger) {
        this.flowLogger = flowLogger;
    }

    public void onAttached() {
        this.flowLogger.pointIfEnabled("list_attached");
    }

    public void onDetached() {
        this.flowLogger.pointIfEnabled("list_detached");
    }
}
