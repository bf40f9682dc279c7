package app.livingroom;

/**
 * Plain mutable holder. All three flags start false.
 */
public final class EducationFlags {
   public boolean isDismissed;
   public boolean isEligible;
   public boolean isShown;
}
