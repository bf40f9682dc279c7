package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The graph model a NUX fetch returns: its steps and the viewer's features. */
public class NuxFetchModel extends GSTModelShape1S0000000 {
    public NuxFetchModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
