/*
 * Mutable title and subtitle pair that ContactInfoViewHolder binds into its two views.
 */
package app.livingroom;

public final class ContactInfoModel {
    public String title;
    public String subtitle;

    public ContactInfoModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
