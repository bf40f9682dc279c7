package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Renders a bucket's row header from the bucket's model. */
public final class BucketRenderer {
    public final GSTModelShape1S0000000 model;

    public BucketRenderer(GSTModelShape1S0000000 model) {
        this.model = model;
    }
}
