package X;

import app.livingroom.ContextProvider;
import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.ResearchPollPartDefinition;
import app.livingroom.ResearchPollSurveyOpenComponentPartDefinition;

/**
 * The research poll unit: its results, TV survey and question parts are the open survey's part,
 * which shows the poll's questions, or its results once it is completed; the header part is
 * empty.
 */
public final class _2WR extends ResearchPollPartDefinition {
    public final InjectorContext injector;

    public _2WR(InjectorContext injector, ResearchPollSurveyOpenComponentPartDefinition surveyPart) {
        super(EmptyPartDefinition.INSTANCE, surveyPart, surveyPart, surveyPart);
        this.injector = injector;
    }

    public static _2WR A00(InjectorContext injector) {
        return new _2WR(injector, new ResearchPollSurveyOpenComponentPartDefinition(ContextProvider.getInstance(injector)));
    }
}
