package app.livingroom;

/**
 * Follows one self-update operation as its state changes.
 */
public interface UpdateOperationListener {
    void onOperationUpdated(UpdateOperationHandle activeUpdate, UpdateOperation state);

    boolean shouldPersist();
}
