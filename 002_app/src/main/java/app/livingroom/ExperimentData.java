package app.livingroom;

/** A changed experiment of a model update; a null experiment means the model left its experiment. */
public final class ExperimentData {
    public final ExperimentInfo experiment;

    public ExperimentData(ExperimentInfo experiment) {
        this.experiment = experiment;
    }
}
