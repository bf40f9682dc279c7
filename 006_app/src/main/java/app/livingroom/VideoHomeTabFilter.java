package app.livingroom;

import com.facebook.quickpromotion.filter.DoryHasVideoHomeTabBeenOpenedHelper;

/** Passes on whether the video home tab has been opened, as its helper knows it. */
public final class VideoHomeTabFilter extends ContextualFilterPredicate {
    public final DoryHasVideoHomeTabBeenOpenedHelper helper;

    public VideoHomeTabFilter(DoryHasVideoHomeTabBeenOpenedHelper helper) {
        this.helper = helper;
    }
}
