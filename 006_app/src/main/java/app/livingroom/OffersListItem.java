/*
 * Concrete offers list item that adds nothing to OffersListItemBase.
 */
package app.livingroom;

public final class OffersListItem extends OffersListItemBase { }
