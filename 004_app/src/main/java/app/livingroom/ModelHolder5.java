package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeMerged;

public final class ModelHolder5 extends QueueTaggedEvent {
    public GSTModelShapeMerged model;
    public Integer count;
    
    /**
     * Passes tag to super and keeps the count and model as given.
     */
    public ModelHolder5(String tag, Integer count, GSTModelShapeMerged model) {
        super(tag);
        this.model = model;
        this.count = count;
    }
}
