package app.livingroom;

/**
 * The disclaimer under a lead-gen form's review: its text and up to three links after it. The
 * first link opens the form's privacy policy; the other two carry their own URLs.
 */
public final class DisclaimerContent {
    public String baseText;
    public String linkText1;
    public String linkText2;
    public String linkUrl2;
    public String linkText3;
    public String linkUrl3;
}
