package app.livingroom;

/** One step of the appointment settings: its type, the config it edits and its list's adapter. */
public final class AppointmentSettingStep {
    public final int stepType;
    public LocalModel config;
    public BaseRecyclerAdapter adapter;

    public AppointmentSettingStep(int stepType) {
        this.stepType = stepType;
    }
}
