package app.livingroom;

/**
 * The key the SurveyState of the inline survey of a story or comment is kept under; a model seen
 * for the first time starts neither expanded nor answered.
 */
public final class SurveyEventPayload implements ResultCacheKey {
    private final ModelKey model;

    public SurveyEventPayload(ModelKey model) {
        this.model = model;
    }

    @Override
    public final Object createValue() {
        return new SurveyState(false, false);
    }

    @Override
    public final Object key() {
        return "inline_survey_state:" + this.model.getOrderKey();
    }
}
