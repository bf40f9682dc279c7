package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the composer's status text and the tag chosen for it; the observers hear each new status
 * text. Clearing forgets both.
 */
public class ComposerStateTracker {
    public final List<StatusTextObserver> observers = new ArrayList<>();
    public GraphQLTextWithEntities statusText;
    public String tag;

    public void addObserver(StatusTextObserver observer) {
        this.observers.add(observer);
    }

    public void setStatusText(GraphQLTextWithEntities statusText) {
        this.statusText = statusText;
        for (StatusTextObserver observer : new ArrayList<>(this.observers)) {
            observer.onStatusTextChanged(statusText);
        }
    }

    public void notifyTagChanged(String tag) {
        this.tag = tag;
    }

    public void clear() {
        this.statusText = null;
        this.tag = null;
    }
}
