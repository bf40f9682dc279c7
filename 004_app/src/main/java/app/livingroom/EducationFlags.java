package app.livingroom;

/**
 * Plain mutable holder. All flags start false.
 */
public final class EducationFlags {
   public boolean isDismissed;
   public boolean isEligible;
   public boolean isShown;
   public boolean educationShown;
   public boolean nuxShown;
   public boolean reacted;
}
