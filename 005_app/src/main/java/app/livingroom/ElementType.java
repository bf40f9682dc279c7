package app.livingroom;

/**
 * The kinds of rich document element that the document style gives a style model for
 * (StyleUtils.getElementModel). KICKER, TITLE and SUBTITLE head an article, LIST_ITEM_TEXT is the
 * text of a list item and SECTION_LABEL the label above the header and trailer blocks; the
 * numbered kinds are read by position only.
 */
public enum ElementType {
    KICKER,
    TITLE,
    SUBTITLE,
    ELEMENT_3,
    ELEMENT_4,
    LIST_ITEM_TEXT,
    ELEMENT_6,
    ELEMENT_7,
    ELEMENT_8,
    ELEMENT_9,
    ELEMENT_10,
    ELEMENT_11,
    ELEMENT_12,
    ELEMENT_13,
    ELEMENT_14,
    ELEMENT_15,
    ELEMENT_16,
    ELEMENT_17,
    ELEMENT_18,
    ELEMENT_19,
    ELEMENT_20,
    ELEMENT_21,
    SECTION_LABEL,
    ELEMENT_23,
    ELEMENT_24,
    ELEMENT_25,
    ELEMENT_26,
    ELEMENT_27,
    ELEMENT_28,
    ELEMENT_29,
    ELEMENT_30,
    ELEMENT_31,
    ELEMENT_32,
    ELEMENT_33,
    ELEMENT_34,
    ELEMENT_35,
    ELEMENT_36,
    ELEMENT_37
}
