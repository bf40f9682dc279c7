/*
 * Mutable id holder read by the AvatarCategoryItem constructor.
 */
package app.livingroom;

public final class ItemKeyHolder {
    public String id = "";
}
