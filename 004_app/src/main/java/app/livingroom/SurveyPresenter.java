package app.livingroom;

/**
 * Holds the singleton survey repository from the injector together with the given dependencies.
 */
public final class SurveyPresenter {
    public final SurveyRepository repository;
    public final SurveyDependencies dependencies;

    public SurveyPresenter(InjectorContext injector, SurveyDependencies dependencies, TemplateContext context) {
        this.repository = SurveyRepository.getInstance(injector);
        this.dependencies = dependencies;
    }
}
