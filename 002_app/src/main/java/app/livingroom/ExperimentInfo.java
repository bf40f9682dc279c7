package app.livingroom;

import java.util.Objects;

/**
 * The experiment a learning loop's model belongs to: its loop name and phase. Two infos are equal
 * when both match, which is how a changed experiment is told from the cached one.
 */
public final class ExperimentInfo {
    public final String loopName;
    public final Integer phase;

    public ExperimentInfo(String loopName, Integer phase) {
        this.loopName = loopName;
        this.phase = phase;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperimentInfo)) {
            return false;
        }
        ExperimentInfo other = (ExperimentInfo) obj;
        return Objects.equals(loopName, other.loopName) && Objects.equals(phase, other.phase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loopName, phase);
    }

    @Override
    public String toString() {
        return "ExperimentInfo{loopName=" + loopName + ", phase=" + phase + "}";
    }
}
