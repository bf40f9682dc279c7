package app.livingroom;

/**
 * A player's progress through the game: its id, name and avatar, the text that describes the
 * progress, and the percent of the questions answered.
 */
public final class ProgressData {
    public final String id;
    public final String name;
    public final String avatar;
    public final String description;
    public final int progress;

    public ProgressData(ProgressDataBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.avatar = builder.avatar;
        this.description = builder.description;
        this.progress = builder.progress;
    }
}
