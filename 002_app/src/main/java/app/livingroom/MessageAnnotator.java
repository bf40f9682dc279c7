package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Marks the messages the viewer sent, so the thread view aligns them at the end; the viewer is
 * found among the thread's participants by the launch's viewer id.
 */
public final class MessageAnnotator {
    public MessageAnnotator(InjectorLike injector) {
    }

    /** The participant ids whose messages are the viewer's. */
    public final Set<String> computeAnnotations(ImmutableList participants, FreddieMessengerParams params) {
        ImmutableSet.Builder<String> viewerIds = ImmutableSet.builder();
        if (params.viewerId != null) {
            viewerIds.add(params.viewerId);
            if (participants != null) {
                for (Object participant : participants) {
                    Participant p = (Participant) participant;
                    if (params.viewerId.equals(p.authorId) && p.id != null) {
                        viewerIds.add(p.id);
                    }
                }
            }
        }
        return viewerIds.build();
    }

    /** The messages with alignEnd set for the viewer's and cleared for the others'. */
    public static ImmutableList applyAnnotations(ImmutableList messages, Set<String> viewerIds) {
        ImmutableList.Builder annotated = ImmutableList.builder();
        for (Object item : messages) {
            Message2 message = (Message2) item;
            boolean alignEnd = message.sender != null && viewerIds.contains(message.sender.id);
            if (alignEnd == message.alignEnd) {
                annotated.add(message);
            } else {
                MessageBuilder builder = message.toBuilder();
                builder.alignEnd = alignEnd;
                annotated.add(builder.build());
            }
        }
        return annotated.build();
    }
}
