/*
 * Maps a view-type id to a freshly inflated live-event holder. The special negative id builds the
 * Litho-backed comment holder. Any other id indexes the event-type values and is switched on by
 * ordinal. Each case inflates its own layout and resolves a provider or flag from the scope
 * snapshot. Ordinal 0 logs a warning and then throws. Ordinal 4, and any ordinal without a case,
 * throws IllegalArgumentException. The public listener is handed to the comment, section and wave
 * CTA holders, so it must be set before those are created.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.MergedAssistedProvider;
import com.google.common.base.Preconditions;

public final class LiveEventsViewHolderCreator {
    /**
     * Derived as -1 minus the live-comment ordinal, so it is always negative and never equals an
     * ordinal; for example, an ordinal of 0 gives -1.
     */
    public static final int LIVE_COMMENT_VIEW_TYPE_ID = (-1 - LiveEventType.LIVE_COMMENT_EVENT.ordinal());
    public GuestInviteController listener;
    private ScopeSnapshot scope;
    private final CtaListener ctaListener;

    public LiveEventsViewHolderCreator(InjectorContext injector, CtaListener ctaListener) {
        this.scope = new ScopeSnapshot(1, injector);
        this.ctaListener = ctaListener;
    }

    public final LiveEventViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == LIVE_COMMENT_VIEW_TYPE_ID) {
            // attachToRoot is false, so the view comes back unattached for the list to add, while
            // the parent still supplies its layout params.
            View view = inflater.inflate(2132215007, viewGroup, false);
            MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(27031, this.scope);
            return new LiveCommentViewHolder(provider, view, this.listener);
        }
        // An id that is neither the special id nor a valid ordinal fails here with an index
        // exception.
        LiveEventType liveEventType = LiveEventType.values()[i];
        // The ordinal of the value just looked up equals i, so each case number is the incoming
        // id.
        switch (liveEventType.ordinal()) {
            case 0:
                // Plain live comments are rendered through the Litho comment view type, not here.
                Logger2.warn("LiveEventsViewHolderCreator", "Live comment has been migrated completely to use Litho component. Any future use is prohibited. Please use COMPONENT_COMMENT_VIEW_TYPE instead. See LiveEventsListAdapter for examples.");
                // Falls through to the exception below instead of returning a holder.
                break;
            case 1: {
                View view = inflater.inflate(2132215043, viewGroup, false);
                MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(27188, this.scope);
                return new CommentSectionViewHolder(provider, view, this.listener);
            }
            case 2: {
                View view = inflater.inflate(2132215033, viewGroup, false);
                Boolean enabled = (Boolean) ServiceLocator.getInstance(24997, this.scope);
                return new LiveViewerCountViewHolder(view, enabled);
            }
            case 3: {
                View view = inflater.inflate(2132215004, viewGroup, false);
                MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(27119, this.scope);
                CtaListener listener = this.ctaListener;
                // A missing CTA listener fails here with NullPointerException before any holder is
                // built.
                Preconditions.checkNotNull(listener);
                boolean enabled = (Boolean) ServiceLocator.get(0, 24997, this.scope);
                return new CtaViewOwner(provider, view, listener, enabled, ImageRequestBuilder2.create(provider));
            }
            case 5: {
                View view = inflater.inflate(2132279784, viewGroup, false);
                MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(26935, this.scope);
                return new LiveEventSpacerViewHolder(provider, view);
            }
            case 6: {
                View view = inflater.inflate(2132215012, viewGroup, false);
                MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(26438, this.scope);
                return new LiveEventStatusViewHolder(provider, view);
            }
            case 7: {
                View view = inflater.inflate(2132215061, viewGroup, false);
                ServiceLocator.getInstance(26643, this.scope);
                return new LiveEventFooterViewHolder(view);
            }
            case 8: {
                View view = inflater.inflate(2132215069, viewGroup, false);
                MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(26915, this.scope);
                return new LiveEventBannerViewHolder(provider, view);
            }
            case 9: {
                View view = inflater.inflate(2132215044, viewGroup, false);
                MergedAssistedProvider provider = (MergedAssistedProvider) ServiceLocator.getInstance(26925, this.scope);
                return new WaveCtaViewHolder(provider, view, this.listener);
            }
            case 10: {
                View view = inflater.inflate(2132215011, viewGroup, false);
                ServiceLocator.getInstance(27121, this.scope);
                return new LiveEventDividerViewHolder(view);
            }
            default:
                break;
        }
        // Reached from case 0, from ordinal 4 and from any ordinal without a case.
        throw new IllegalArgumentException(StringUtil2.concat("Unsupported type: ", liveEventType.toString()));
    }
}
