package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** What a place's image overlay shows: the image at uri, and whether the place's hours go over it. */
public final class PlaceImageBinding {
    public final GQLTypeModelWTreeShape1S0000000 hours;
    public final CallerContext callerContext;
    public final String uri;
    public final boolean hasTimeStamp;

    public PlaceImageBinding(GQLTypeModelWTreeShape1S0000000 hours, CallerContext callerContext, String uri, boolean hasTimeStamp) {
        this.hours = hours;
        this.callerContext = callerContext;
        this.uri = uri;
        this.hasTimeStamp = hasTimeStamp;
    }
}
