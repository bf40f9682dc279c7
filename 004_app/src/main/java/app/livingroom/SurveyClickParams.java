/*
 * Survey click fields, where four default to empty strings and placement and surface default to
 * null.
 */
package app.livingroom;

public final class SurveyClickParams {
    public String adId = "";
    public String clickType = "";
    public String placement;
    public String qpSessionId = "";
    public String source = "";
    public String surface;
}
