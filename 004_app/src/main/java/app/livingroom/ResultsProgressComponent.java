package app.livingroom;

import java.util.List;

/**
 * The list under the progress header: the same rows as the results list, shown on the progress
 * page.
 */
public final class ResultsProgressComponent extends ResultsListComponent {
    public ResultsProgressComponent(List<String> sections) {
        super("ResultsProgressComponent", sections);
    }
}
