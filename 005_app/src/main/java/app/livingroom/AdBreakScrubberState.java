package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * The dots a video's ad breaks put on its scrubber and where playback stands among them. Each
 * break is known by its index (field 110) and starts at its position in ms (field 253). A dot the
 * playback reaches becomes the candidate, a scheduled candidate is pending, and a pending break
 * becomes the active one once playback reaches its scheduled position. The listener hears of each
 * dot state change.
 */
public final class AdBreakScrubberState {
    private static final int INDEX = 110;
    private static final int START_MS = 253;

    public final ImmutableList<GQLTypeModelWTreeShape1S0000000> adBreaks;
    private final Map<Integer, ScrubberDotState> states = new HashMap<>();
    public ScrubberDotDataListener listener;
    public PlayerType playerType;
    /** The break now playing, or null. */
    public GQLTypeModelWTreeShape1S0000000 adBreak;
    /** The latest break whose dot playback has reached and that is still to be played. */
    public GQLTypeModelWTreeShape1S0000000 candidate;
    /** The break scheduled to start, or null. */
    public GQLTypeModelWTreeShape1S0000000 pendingAdBreak;
    /** The break the controls picked when the last break ended. */
    public GQLTypeModelWTreeShape1S0000000 selectedAdBreak;
    public boolean scheduling;
    /** Whether the pending break was scheduled after the viewer seeked past its dot. */
    public boolean skipped;
    /** Whether the dots stay where they are while a break plays. */
    public boolean isPinned;
    public Integer dotVisibility = VisibilityState2.VISIBLE;
    private int positionMs;
    private int scheduledPositionMs = -1;
    private int adBreakNumber;

    public AdBreakScrubberState(ImmutableList<GQLTypeModelWTreeShape1S0000000> adBreaks) {
        this.adBreaks = adBreaks != null ? adBreaks : ImmutableList.<GQLTypeModelWTreeShape1S0000000>of();
    }

    public final boolean isActive() {
        return this.adBreak != null;
    }

    public final boolean isPending() {
        return this.pendingAdBreak != null;
    }

    /** True while the pending break's dot is scheduled and can start. */
    public final boolean isAdBreakReady() {
        return this.pendingAdBreak != null && getState(this.pendingAdBreak.getIntField(INDEX)) == ScrubberDotState.SCHEDULED;
    }

    public final ScrubberDotState getState(int index) {
        ScrubberDotState state = this.states.get(index);
        return state != null ? state : ScrubberDotState.CANDIDATE;
    }

    public final void setState(int index, ScrubberDotState state, int positionMs) {
        ScrubberDotState previous = getState(index);
        this.states.put(index, state);
        this.positionMs = positionMs;
        if (previous != state && this.listener != null) {
            this.listener.onDataLoaded(ImmutableList.of(index), ImmutableList.of(previous), ImmutableList.of(state));
        }
    }

    /** Schedules the break to start once playback reaches positionMs. */
    public final void scheduleDot(GQLTypeModelWTreeShape1S0000000 model, int positionMs, boolean skipped) {
        this.pendingAdBreak = model;
        this.scheduledPositionMs = positionMs;
        this.skipped = skipped;
        this.scheduling = true;
        setState(model.getIntField(INDEX), ScrubberDotState.SCHEDULED, this.positionMs);
    }

    /** Drops the candidate and the pending break; the dots keep their states. */
    public final void reset() {
        this.candidate = null;
        this.pendingAdBreak = null;
        this.scheduledPositionMs = -1;
        this.skipped = false;
        this.scheduling = false;
    }

    /** How many breaks of this video have started, the one playing included. */
    public final int getAdBreakNumber() {
        return this.adBreakNumber;
    }

    /** The breaks whose dots still show: neither invalid nor ignored. */
    public final ImmutableList<GQLTypeModelWTreeShape1S0000000> getAdBreaks() {
        ImmutableList.Builder<GQLTypeModelWTreeShape1S0000000> builder = ImmutableList.builder();
        for (GQLTypeModelWTreeShape1S0000000 model : this.adBreaks) {
            ScrubberDotState state = getState(model.getIntField(INDEX));
            if (state != ScrubberDotState.INVALID && state != ScrubberDotState.IGNORED) {
                builder.add(model);
            }
        }
        return builder.build();
    }

    /** Every break of the video, in order. */
    public final ImmutableList<GQLTypeModelWTreeShape1S0000000> getItems() {
        return this.adBreaks;
    }

    public final ImmutableList<GQLTypeModelWTreeShape1S0000000> getStories() {
        return this.adBreaks;
    }

    public final void setPosition(int positionMs) {
        this.positionMs = positionMs;
    }

    /**
     * Moves playback to positionMs: the last reached dot still to play becomes the candidate, and
     * a pending break whose scheduled position is reached becomes the active one.
     */
    public final void updatePosition(int positionMs) {
        this.positionMs = positionMs;
        GQLTypeModelWTreeShape1S0000000 reached = null;
        for (GQLTypeModelWTreeShape1S0000000 model : this.adBreaks) {
            if (model.getIntField(START_MS) > positionMs) {
                break;
            }
            ScrubberDotState state = getState(model.getIntField(INDEX));
            if (state == ScrubberDotState.CANDIDATE || state == ScrubberDotState.SCHEDULED) {
                reached = model;
            }
        }
        if (this.pendingAdBreak == null) {
            this.candidate = reached;
        }
        if (this.pendingAdBreak != null && this.scheduledPositionMs >= 0 && positionMs >= this.scheduledPositionMs) {
            this.adBreak = this.pendingAdBreak;
            this.adBreakNumber++;
            this.pendingAdBreak = null;
            this.scheduledPositionMs = -1;
            this.scheduling = false;
        }
    }

    /**
     * A hidden dot is one whose break found no ad: the pending or candidate break is ignored from
     * then on.
     */
    public final void setDotVisibility(Integer visibility) {
        this.dotVisibility = visibility;
        if (visibility == VisibilityState2.HIDDEN) {
            GQLTypeModelWTreeShape1S0000000 model = this.pendingAdBreak != null ? this.pendingAdBreak : this.candidate;
            if (model != null) {
                setState(model.getIntField(INDEX), ScrubberDotState.IGNORED, this.positionMs);
                reset();
            }
        }
    }
}
