/*
 * Holds a service scope and a surveyShown flag. Instances come only from create, because the
 * constructor is private.
 */
package app.livingroom;

public final class SurveyHolder {
    public ScopeSnapshot injector;
    public boolean surveyShown;

    public static final SurveyHolder create(InjectorContext injectorContext) {
        return new SurveyHolder(injectorContext);
    }

    private SurveyHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }
}
