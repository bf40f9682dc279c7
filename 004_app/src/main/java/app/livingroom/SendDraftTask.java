package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.messaging.model.threadkey.ThreadKey;

/** A draft send the picker scheduled: when its delay runs out the message goes to the thread. */
public final class SendDraftTask implements Runnable {
    private final DraftSender sender;
    private final ThreadKey key;
    private final GraphQLStory story;
    private final Integer episodeNumber;
    private final String message;

    public SendDraftTask(DraftSender sender, ThreadKey key, GraphQLStory story, Integer episodeNumber, String message) {
        this.sender = sender;
        this.key = key;
        this.story = story;
        this.episodeNumber = episodeNumber;
        this.message = message;
    }

    @Override
    public void run() {
        this.sender.send(this.key, this.story, this.episodeNumber, this.message);
    }
}
