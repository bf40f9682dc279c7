package app.livingroom;

/** The experiment group a comment list is shown in, by name; comments in one are clickable. */
public final class ExperimentGroup {
    public final String name;

    public ExperimentGroup(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExperimentGroup && this.name.equals(((ExperimentGroup) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
