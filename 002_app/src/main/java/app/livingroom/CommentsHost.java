package app.livingroom;

/** Hosts the comments sheet: the presenter shown in it while it is open. */
public class CommentsHost {
    public CommentsPresenter presenter;
}
