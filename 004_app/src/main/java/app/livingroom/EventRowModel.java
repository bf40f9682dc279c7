/*
 * Immutable values for one reaction event row, built in createViewModel and read in bindViewModel.
 * socialContext is filled with the cover photo URL and used as an image source. extra holds the
 * owner text that is shown as the social-context line.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventRowModel {
    public final String startDate;
    public final String endDate;
    public final String title;
    public final String info;
    public final GSTModelShape1S0000000 event;
    public final String socialContext;
    public final String extra;

    public EventRowModel(String str, String str2, String str3, String str4, GSTModelShape1S0000000 gSTModelShape1S0000000, String str5, String str6) {
        this.startDate = str;
        this.endDate = str2;
        this.title = str3;
        this.info = str4;
        this.event = gSTModelShape1S0000000;
        this.socialContext = str5;
        this.extra = str6;
    }
}
