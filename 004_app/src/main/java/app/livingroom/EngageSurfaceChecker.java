/*
 * Reports whether a surface string exactly matches one of the four engage surfaces; the match is
 * case-sensitive and null gives false.
 */
package app.livingroom;

public final class EngageSurfaceChecker
{
    public static boolean isEngageSurface(String surface)
    {
        if (surface != null) {
            return surface.equals("ENGAGE_HEADER") ||
                    surface.equals("ENGAGE_FEED") ||
                    surface.equals("ENGAGE_END_OF_FEED") ||
                    surface.equals("ENGAGE_TAB_BADGE");
        }
        return false;
    }
}
