package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Gathers the model of a living room for a LivingRoomInfo. */
public final class LivingRoomInfoBuilder {
    public GSTModelShape1S0000000 livingRoom;
    public Object contentState;
    public Object hostState;
    public Object viewerState;
}
