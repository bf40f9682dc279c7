/*
 * Four form texts, each null until set.
 */
package app.livingroom;

public final class EmailInfoParamsBuilder {
    public String title;
    public String subtitle;
    public String hint;
    public String errorText;
}
