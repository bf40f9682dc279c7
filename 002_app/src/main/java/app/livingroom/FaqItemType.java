package app.livingroom;

/**
 * The rows of a page's FAQ list besides its questions: what the admin sees above and below them,
 * and what a visitor sees below them.
 */
public enum FaqItemType {
    ADMIN_NULL_STATE_VIEW,
    ADMIN_COMPOSER_BLOCK_VIEW,
    ADMIN_UPSELL_VIEW,
    VISITOR_UPSELL_VIEW,
    QUESTION_VIEW
}
