package app.livingroom;

/** The availability preference step's list: the config it edits, its adapter and its step. */
public final class PreferenceSettingView {
    public BookNowStep step;
    public LocalModel config;
    public BookNowListAdapter adapter;
}
