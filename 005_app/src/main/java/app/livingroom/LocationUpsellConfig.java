package app.livingroom;

/**
 * How a location upsell runs: its params, the dialog format and the flags that skip its checks.
 * A null flag leaves the choice to the flow.
 */
public final class LocationUpsellConfig extends LocationUpsellParams {
    public final String format;
    public final Boolean fallback;
    public final Boolean skipCheck;
    public final Boolean skipNetworkCheck;
    public final Boolean autoAccept;
    public final Boolean nt;

    public LocationUpsellConfig(LocationUpsellBuilderImpl builder) {
        super(builder);
        this.format = builder.format;
        this.fallback = builder.fallback;
        this.skipCheck = builder.skipCheck;
        this.skipNetworkCheck = builder.skipNetworkCheck;
        this.autoAccept = builder.autoAccept;
        this.nt = builder.nt;
    }

    public static LocationUpsellBuilderImpl newBuilder() {
        return new LocationUpsellBuilderImpl();
    }
}
