package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/** The threads and people the share sheet's send-as-message row suggests, in order. */
public final class PollOptions implements Iterable<PollOption3> {
    public final ImmutableList<PollOption3> options;

    public PollOptions(List<PollOption3> options) {
        this.options = ImmutableList.copyOf(options);
    }

    @Override
    public final Iterator<PollOption3> iterator() {
        return this.options.iterator();
    }
}
