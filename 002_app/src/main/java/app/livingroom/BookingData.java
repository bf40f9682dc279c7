package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * What an appointment request is sent with: the page, the chosen services, the slot and where the
 * booking was opened from. The booking calls read it on the executor's thread.
 */
public final class BookingData {
    public final GraphServiceClient executor;
    public final String pageId;
    public final String entryPoint;
    public final String referrerComponent;
    public final String referrerSurface;
    public final String priorReferrer;
    public final String priorReferrerSurface;
    public final List<BookingService> services = new ArrayList<>();
    /** The page's time-zone model; its zone id decides the day a by-timezone fetch asks for. */
    public GSTModelShape1S0000000 timeZoneModel;
    /** The slot's length and end, in seconds. */
    public long duration;
    public long endTime;

    public BookingData(InjectorLike injector, String pageId, String entryPoint, String referrerComponent, String referrerSurface, String priorReferrer, String priorReferrerSurface) {
        this.executor = GraphServiceClient.get(injector);
        this.pageId = pageId;
        this.entryPoint = entryPoint;
        this.referrerComponent = referrerComponent;
        this.referrerSurface = referrerSurface;
        this.priorReferrer = priorReferrer;
        this.priorReferrerSurface = priorReferrerSurface;
    }
}
