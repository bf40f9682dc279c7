package app.livingroom;

/** Tells the experiment group the user is in. */
public interface ExperimentGroupProvider {
    String getGroupName();
}
