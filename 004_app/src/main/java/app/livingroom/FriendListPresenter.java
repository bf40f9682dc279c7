package app.livingroom;

/** Refreshes the friend list surface it is given; forced refreshes fetch again even when data stands. */
public final class FriendListPresenter {
    public final FriendListDataController dataController;

    public FriendListPresenter(FriendListDataController dataController) {
        this.dataController = dataController;
    }

    public static FriendListPresenter getInstance(InjectorLike injector) {
        return new FriendListPresenter(FriendListDataController.getInstance(injector));
    }

    public final void refresh(boolean force) {
        if (force || this.dataController.response == null) {
            this.dataController.refresh();
        }
    }
}
