/*
 * Plain title and value pair shown as one detail row.
 */
package app.livingroom;

public final class DetailRow {
    public String title;
    public String value;

    public DetailRow(String str, String str2) {
        this.title = str;
        this.value = str2;
    }
}
