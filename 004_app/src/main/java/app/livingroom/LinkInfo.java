/*
 * Plain holder for three strings, a key text, a label and a URL, with no behavior.
 */
package app.livingroom;

public final class LinkInfo {
   public String keyText;
   public String labelText;
   public String urlText;
}
