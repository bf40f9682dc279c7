package app.livingroom;

/** How an instant game is offered: as a game of its own, or inside a playable ad. */
public enum GameExperienceType {
    STANDARD,
    PLAYABLE_AD
}
