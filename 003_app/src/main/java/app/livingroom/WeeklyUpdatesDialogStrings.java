/*
 * Default texts for the weekly game updates opt-in dialog; every field is mutable, so any text can
 * be replaced.
 */
package app.livingroom;

public final class WeeklyUpdatesDialogStrings {
    public String weeklyUpdateBody = "We will send you a weekly update about new Instant Games, what's popular and what your friends are playing so you never miss the fun.";
    public String negativeButtonText = "Not Now";
    public String positiveButtonText = "Turn On";
    public String footerText = "You can turn off updates any time.";
    public String dialogTitle = "Turn On Weekly Game Updates?";
}
