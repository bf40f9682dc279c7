package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds the share menu of a story and carries out the option chosen there; the share actions keep
 * it as their presenter and reach the share services through its injector.
 */
public final class ShareMenuBuilder {
    public final ScopeSnapshot injector;
    public final ViewerContextProvider viewerContextProvider;
    public ShareItemSelectedListener shareListener;

    public ShareMenuBuilder(InjectorContext injectorContext) {
        // One slot for each share service the actions look up, 0 to 41.
        this.injector = new ScopeSnapshot(42, injectorContext);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injectorContext);
    }

    /**
     * The analytics names of the options the menu offers for a story: sharing now, writing a post
     * and sending it as a message always; the link and the other apps only when external sharing is
     * allowed.
     */
    public static List getAnalyticsNames(ShareMenuBuilder shareMenuBuilder, FeedProps feedProps, boolean externalShareAllowed) {
        ImmutableList.Builder names = ImmutableList.builder();
        names.add("share_now", "write_post", "send_as_message");
        if (externalShareAllowed) {
            names.add("copy_link", "more_options");
        }
        return names.build();
    }
}
