package app.livingroom;

public final class ExperimentSlotTable {
    public final int sessionedSize;

    public ExperimentSlotTable(int sessionedSize) {
        this.sessionedSize = sessionedSize;
    }
}
