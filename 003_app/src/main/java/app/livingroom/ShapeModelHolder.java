/*
 * Base model holding a mutable graph model shape. The lettered subclasses only forward their
 * constructor to it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class ShapeModelHolder extends PaddingModelBase {
    public GSTModelShape1S0000000 model;

    public ShapeModelHolder(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.model = gSTModelShape1S0000000;
    }
}
