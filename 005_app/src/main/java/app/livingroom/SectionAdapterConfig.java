package app.livingroom;

/** A section host that asks its section which view type each row takes. */
public abstract class SectionAdapterConfig implements SectionHost {
    public ViewTypeProvider2 viewTypeProvider;
}
