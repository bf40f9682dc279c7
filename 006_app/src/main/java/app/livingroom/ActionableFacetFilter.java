package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Decides which actionable facets of a fetched list are kept: a facet needs an id to be acted
 * on. Each dropped facet is reported as a soft error.
 */
public final class ActionableFacetFilter {
    public final LoggerProvider2 errorReporter;

    public ActionableFacetFilter(LoggerProvider2 errorReporter) {
        this.errorReporter = errorReporter;
    }

    public final boolean isValid(Object facet) {
        if (facet == null) {
            errorReporter.softReport("ActionableFacetFilter", "Null actionable facet");
            return false;
        }
        if (GSTModelShape1S0000000.A2w(facet) == null) {
            errorReporter.softReport("ActionableFacetFilter", "Actionable facet without id");
            return false;
        }
        return true;
    }
}
