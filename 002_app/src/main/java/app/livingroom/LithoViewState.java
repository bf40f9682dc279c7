package app.livingroom;

/** What a composer container keeps for one of its LithoViews: whether it is shown. */
public final class LithoViewState {
    public boolean visible = true;
}
