package app.livingroom;

/**
 * A view that shows a search's results and can be emptied.
 */
public interface ResultsController {
    void clearResults();
}
