package app.livingroom;

/** The availability setting step's list: the config it edits, its adapter and its step. */
public final class AvailabilitySettingView {
    public BookNowSetupStep step;
    public LocalModel config;
    public BookNowListAdapter adapter;
}
