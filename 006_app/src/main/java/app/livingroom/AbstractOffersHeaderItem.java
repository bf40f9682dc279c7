/*
 * Every header subclass reports OffersHeaderItem as its view holder type; final blocks overrides.
 */
package app.livingroom;

public abstract class AbstractOffersHeaderItem extends BaseAdapterItem {

    @Override
    public final Class getViewHolderType() {
        return OffersHeaderItem.class;
    }

}
