package app.livingroom;

/** Told when the group a "visit group" call-to-action leads to is ready, with its id. */
public interface VisitGroupCtaListener {
    void onVisitGroupReady(String groupId);
}
