/*
 * Row with title, subtitle and detail text; the constructor takes subtitle, detail and title in
 * that order, then the base item list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class FbpayImageWithTextRow extends ComponentRowBase {
    public final String detail;
    public final String subtitle;
    public final String title;

    public FbpayImageWithTextRow(String str, String str2, String str3, ImmutableList immutableList) {
        super(immutableList);
        this.subtitle = str;
        this.detail = str2;
        this.title = str3;
    }
}
