package app.livingroom;

/** Builds a SelectedAudienceModel: the audience's type and the model that describes it. */
public final class AudienceBuilder {
    public Integer type;
    public Object audienceInfo;

    public final void setType(Integer type) {
        this.type = type;
    }
}
