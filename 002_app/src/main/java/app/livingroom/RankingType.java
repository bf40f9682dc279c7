package app.livingroom;

/**
 * How a friend search orders its matches: by name, or by how often the viewer talks to them.
 */
public enum RankingType {
    NAME,
    COMMUNICATION_RANK
}
