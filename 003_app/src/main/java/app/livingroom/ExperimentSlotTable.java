package app.livingroom;

/** One slot for each entry of an experiment index, holding the value read for it. */
public final class ExperimentSlotTable {
    public final Object[] slots;

    public ExperimentSlotTable(int size) {
        this.slots = new Object[size];
    }
}
