package app.livingroom;

/** Hears the result of a group creation for the controller that started it. */
public final class GroupCreationResultListener extends ResultListener2 {
    public GroupCreationResultListener(GroupCreationController controller) {
        super(controller);
    }
}
