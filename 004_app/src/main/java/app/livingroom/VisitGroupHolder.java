package app.livingroom;

/** A title bar button that opens a group. */
public final class VisitGroupHolder extends BaseHolder {
    public final VisitGroupTarget target;

    public VisitGroupHolder(VisitGroupTarget target) {
        this.target = target;
    }
}
