package app.livingroom;

/** The kinds of row a payments screen shows. */
public enum PaymentsRowType {
    LABEL,
    POST_PURCHASE,
    DONE
}
