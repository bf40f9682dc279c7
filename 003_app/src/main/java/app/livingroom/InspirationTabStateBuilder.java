/*
 * Mutable holder whose public fields feed the InspirationTabState constructor; setFields starts
 * empty, so the built state reports NORMAL until "formType" is added.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationModelWithSource;

import java.util.HashSet;
import java.util.Set;

public final class InspirationTabStateBuilder {
    public InspirationModelWithSource inspirationModel;
    public Set setFields;
    public CaptureMode tabType;

    public InspirationTabStateBuilder() {
        setFields = new HashSet();
    }
}
