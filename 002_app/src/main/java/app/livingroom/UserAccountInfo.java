/*
 * Mutable holder of email, name, phone and an active flag that starts false.
 */
package app.livingroom;

public final class UserAccountInfo {
   public String email;
   public String name;
   public String phone;
   public boolean isActive;
}
