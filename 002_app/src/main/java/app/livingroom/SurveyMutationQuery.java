package app.livingroom;

/**
 * The mutation that triggers a survey by its config id (its "input" carries survey_config_id).
 */
public final class SurveyMutationQuery extends GraphQLQuery2 {
    public SurveyMutationQuery() {
        super(SurveyMutationQuery.class, SurveyManager2.TASK_KEY, "SurveyTriggerMutation");
    }
}
