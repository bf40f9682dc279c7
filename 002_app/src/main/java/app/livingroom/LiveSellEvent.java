/*
 * Sell event whose commenter info comes from a model nested in the given shape. It carries a
 * random id, but isSameEvent ignores ids: it matches only another LiveSellEvent whose shape has an
 * equal A8i(231) string, and a null string on either side never matches.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveSellEvent extends LiveEventBase {
    public final GSTModelShape1S0000000 shape;
    public int id = RandomIdGenerator.generateRandomId();

    @Override
    public LiveEventType getEventType() {
        return LiveEventType.LIVE_SELL_SOMETHING;
    }

    @Override
    public boolean isSameEvent(LiveEvent commentEvent) {
        if (commentEvent instanceof LiveSellEvent) {
            String id = ((LiveSellEvent) commentEvent).shape.A8i(231);
            return id != null && id.equals(this.shape.A8i(231));
        }

        return false;
    }

    @Override
    public int getId() {
        return id;
    }

    public LiveSellEvent(GSTModelShape1S0000000 shape) {
        super(CommenterInfo.fromModel((GSTModelShape1S0000000) ((GraphQLModel) (Object) shape).getModel(-1220017341, GSTModelShape1S0000000.class, 1161077856)));
        this.shape = shape;
    }
}
