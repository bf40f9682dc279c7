/*
 * Mutable holder of first and last name, empty by default, plus a PicSquare that stays null until
 * set.
 */
package app.livingroom;

import com.facebook.user.profilepic.PicSquare;

public final class ProfilePicDetails {
   public String firstName = "";
   public String lastName = "";
   public PicSquare picSquare;
}
