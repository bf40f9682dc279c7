/*
 * Copies the four fields out of an existing FacecastFormPrivacyModel, or starts empty, so that a
 * caller can change only the type through setType and build again. build passes the builder
 * itself, not copies of its fields, to the model's constructor.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;

/** Builds the composer's privacy model: its kind (none, selectable, audience, fixed) and the data of that kind. */
public final class PrivacyModelBuilder {
    public Integer type;
    public SelectablePrivacyData privacyData;
    public SelectedAudienceModel audience;
    public ComposerFixedPrivacyData fixedPrivacy;

    public PrivacyModelBuilder() {
    }

    public PrivacyModelBuilder(FacecastFormPrivacyModel model) {
        this.type = model.privacyType;
        this.privacyData = model.selectablePrivacy;
        this.audience = model.selectedAudience;
        this.fixedPrivacy = model.fixedPrivacy;
    }

    /**
     * Returns this so that calls can be chained, for example new
     * PrivacyModelBuilder(model).setType(t).build().
     */
    public PrivacyModelBuilder setType(Integer type) {
        this.type = type;
        return this;
    }

    public FacecastFormPrivacyModel build() {
        return new FacecastFormPrivacyModel(this);
    }
}
