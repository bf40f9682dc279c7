package X;

import app.livingroom.DataFetchProps;

/** The props of the featured items picker: the featured type whose items it lists. */
public final class FeaturedTypesSelectionConfig extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String typeId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String typeName;

    public FeaturedTypesSelectionConfig() {
        super("FeaturedTypesSelectionProps");
    }
}
