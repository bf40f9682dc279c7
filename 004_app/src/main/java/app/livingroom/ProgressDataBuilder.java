package app.livingroom;

/**
 * Builds the ProgressData of a player: who it is and how far through the game it got.
 */
public final class ProgressDataBuilder {
    public String id;
    public String name;
    public String avatar;
    public String description;
    public int progress;
}
