package app.livingroom;

import android.content.Context;

import java.util.HashMap;

/**
 * A page load's timings: the url, five times, the status code, three flags, the headers, a
 * fourth flag, the final url and its headers. context is where the failure marker is kept.
 */
public final class PageLoadMessage extends CallbackMessage {
    public final Context context;
    public final String name;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final long fifthLong;
    public final int code;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final HashMap map;
    public final boolean fourthFlag;
    public final String secondName;
    public final HashMap secondMap;

    public PageLoadMessage(Context context, String name, long firstLong, long secondLong, long thirdLong, long fourthLong, long fifthLong, int code, boolean firstFlag, boolean secondFlag, boolean thirdFlag, HashMap map, boolean fourthFlag, String secondName, HashMap secondMap) {
        this.context = context;
        this.name = name;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.fifthLong = fifthLong;
        this.code = code;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.map = map;
        this.fourthFlag = fourthFlag;
        this.secondName = secondName;
        this.secondMap = secondMap;
    }
}
