/*
 * Three text labels that all start as non-null empty strings, so readers never see null until a
 * caller assigns one.
 */
package app.livingroom;

public final class ThreadLabels {
    public String title;
    public String subtitle;
    public String summary;

    public ThreadLabels() {
        this.title = "";
        this.subtitle = "";
        this.summary = "";
    }

}
