/*
 * Mutable holder of title, subtitle and caption, empty by default, plus a PicSquare.
 */
package app.livingroom;

import com.facebook.user.profilepic.PicSquare;

public final class ProfilePicInfo {
   public String title = "";
   public String subtitle = "";
   public String caption = "";
   public PicSquare picSquare;
}
