/*
 * Model holding one graph model shape in a final field, set only at construction.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelHolder extends PaddingModelBase {
    public final GSTModelShape1S0000000 model;

    public ModelHolder(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.model = gSTModelShape1S0000000;
    }
}
