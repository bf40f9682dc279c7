package app.livingroom;

/** The base of the booking setup lists, whose rows show the settings of the config they are given. */
public abstract class BookNowListAdapter extends BaseRecyclerAdapter {
    public LocalModel config;

    public final void setConfig(LocalModel config) {
        this.config = config;
    }
}
