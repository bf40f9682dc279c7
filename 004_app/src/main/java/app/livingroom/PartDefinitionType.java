package app.livingroom;

/**
 * The kinds of part definition a feed list can be rendering or a part can be: the gap between
 * units, or the UFI summary (likes and comments counts) of a story.
 */
public enum PartDefinitionType {
    GAP_PART_DEFINITION,
    UFISUMMARY_PART_DEFINITION
}
