/*
 * Collects a product tag's ids in public fields and, on send, copies them into the event under
 * fixed keys before logging it.
 */
package app.livingroom;

/** One product tag event; the ids are set before send logs it. */
public final class TagEventBuilder {
    private final AnalyticsLogger logger;
    private final AnalyticsEvent event;
    public String taggedEntityId;
    public String postId;
    public String storyId;
    public String productItemId;
    public String pageId;

    public TagEventBuilder(AnalyticsLogger logger, AnalyticsEvent event) {
        this.logger = logger;
        this.event = event;
    }

    /**
     * The fields are read only here, so they must be set before the call; one left unset is passed
     * to put as null.
     */
    public final void send() {
        this.event.put("tagged_entity_id", this.taggedEntityId);
        this.event.put("post_id", this.postId);
        this.event.put("story_id", this.storyId);
        this.event.put("product_item_id", this.productItemId);
        this.event.put("page_id", this.pageId);
        this.logger.log(this.event);
    }
}
