/*
 * A QueueTaggedEvent that carries a tag, a merged model and a boxed count, which may be null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTMergedModel;

public final class ModelHolder5 extends QueueTaggedEvent {
    public GSTMergedModel model;
    public Integer count;
    
    public ModelHolder5(String tag, Integer count, GSTMergedModel model) {
        super(tag);
        this.model = model;
        this.count = count;
    }
}
