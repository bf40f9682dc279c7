/*
 * Mutable holder of name and handle, empty by default, plus a PicSquare.
 */
package app.livingroom;

import com.facebook.user.profilepic.PicSquare;

public final class ProfilePicSummary {
   public String name = "";
   public String handle = "";
   public PicSquare picSquare;
}
