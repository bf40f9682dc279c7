package app.livingroom;

import java.util.Objects;

/** The story a unit's components belong to, handed down the component tree. */
public final class StoryProps {
    public final Object value;

    public StoryProps(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StoryProps && Objects.equals(((StoryProps) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
