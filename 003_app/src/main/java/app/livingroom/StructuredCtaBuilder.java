package app.livingroom;

/**
 * Fields of an InspirationPagesStructuredCtaModel while a page CTA response is mapped.
 */
public final class StructuredCtaBuilder {
    public String title;
    public String subtitle;
    public String description;
    public String url;
}
