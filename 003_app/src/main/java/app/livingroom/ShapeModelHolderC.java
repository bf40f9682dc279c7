/*
 * Subclass with no members of its own; it passes the shape straight to the base constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ShapeModelHolderC extends ShapeModelHolder {
    public ShapeModelHolderC(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        super(gSTModelShape1S0000000);
    }
}
