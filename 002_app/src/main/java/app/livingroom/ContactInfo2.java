/*
 * Mutable holder for a contact's email, name and phone, each null until set.
 */
package app.livingroom;

public final class ContactInfo2 {
   public String email;
   public String name;
   public String phone;
}
