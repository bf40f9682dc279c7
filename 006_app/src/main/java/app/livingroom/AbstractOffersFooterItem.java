/*
 * Every footer subclass reports OffersFooterItem as its view holder type; final blocks overrides.
 */
package app.livingroom;

public abstract class AbstractOffersFooterItem extends BaseAdapterItem {

    @Override
    public final Class getViewHolderType() {
        return OffersFooterItem.class;
    }

}
