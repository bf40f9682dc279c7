package app.livingroom;

/** A composer holder that hands out the controller of its session. */
public interface RecordControllerProvider {
    RecordController getRecordController();
}
