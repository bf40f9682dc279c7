package app.livingroom;

/** Appends each point as " name@offset" (with its data in braces) to a debug line. */
public final class PointPrinter implements PointList.Visitor {
    private final StringBuilder sb;

    public PointPrinter(StringBuilder sb) {
        this.sb = sb;
    }

    @Override
    public void visit(String name, long offset, PointData pointData) {
        this.sb.append(' ').append(name).append('@').append(offset);
        if (pointData != null) {
            this.sb.append('{').append(pointData).append('}');
        }
    }
}
