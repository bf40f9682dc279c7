package app.livingroom;

/**
 * Primary helper held by DependencyPair; its users only hold it.
 */
public class ReportHelper {
}
