package app.livingroom;

/** Why an action was blocked, as the server said: the title and text to show and their help. */
public final class BlockAccessModel {
    public String title;
    public String description;
    public String sentryBlockData;
    public long helpCenterId;
}
