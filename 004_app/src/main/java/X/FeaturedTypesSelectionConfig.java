/*
 * Props for the featured items picker, holding the type's id and name; the picker's data fetch is
 * created from these props.
 */
package X;

import android.content.Context;

import app.livingroom.DataFetchProps;
import app.livingroom.FetchQueryBase;

import com.facebook.timeline.header.intro.featured.components.FeaturedTypesSelectionDataFetch;

/** The props of the featured items picker: the featured type whose items it lists. */
public final class FeaturedTypesSelectionConfig extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String typeId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String typeName;

    public FeaturedTypesSelectionConfig() {
        // The name given to the base identifies these props.
        super("FeaturedTypesSelectionProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return FeaturedTypesSelectionDataFetch.create(context, this);
    }
}
