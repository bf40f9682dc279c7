/*
 * Every list subclass reports OffersListItem as its view holder type; final blocks overrides.
 */
package app.livingroom;

public abstract class AbstractOffersListItem extends BaseAdapterItem {

    @Override
    public final Class getViewHolderType() {
        return OffersListItem.class;
    }

}
