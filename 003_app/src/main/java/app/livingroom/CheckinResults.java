package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The places a place picker search brought back: all of them, those the list shows, where they
 * came from and the request they answer.
 */
public final class CheckinResults {
    public List places = new ArrayList();
    public List allPlaces = new ArrayList();
    public ListSource listSource = ListSource.SEARCH;
    public boolean fromCache;
    public String requestId;
    public String source;
}
