package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A copy of a minutiae to change before making a new MinutiaeObject of it. */
public final class MinutiaeObjectBuilder {
    public GSTModelShape1S0000000 tagModel;
    public GraphQLModel actionModel;
    public String id;
    public boolean isDefault;
    public boolean removed;

    public MinutiaeObjectBuilder(MinutiaeObject minutiae) {
        this.tagModel = minutiae.tagModel;
        this.actionModel = minutiae.actionModel;
        this.id = minutiae.id;
        this.isDefault = minutiae.isDefault;
        this.removed = minutiae.removed;
    }
}
