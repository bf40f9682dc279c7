package app.livingroom;

/**
 * The key the viewer's choices in the inline survey of a story or comment are kept under; a
 * model seen for the first time starts with nothing chosen.
 */
public final class SurveyEvent implements ResultCacheKey {
    private final ModelKey model;

    public SurveyEvent(ModelKey model) {
        this.model = model;
    }

    @Override
    public final Object createValue() {
        return new SurveyStateBuilder().build();
    }

    @Override
    public final Object key() {
        return "inline_survey_selection:" + this.model.getOrderKey();
    }
}
