/*
 * Effect names whose ordinals are used as ids by the highlight config factory, so reordering the
 * constants changes those ids.
 */
package app.livingroom;

public enum Funfect {
    NONE,
    WATERCOLOR,
    PENCIL,
    SELFIE,
    SPACE_ODDITY,
    LAVA_MIDNIGHT,
    TUNNEL_GRID,
    I_CAN_SEE_CLEARLY_NOW,
    DUOTONE
}
