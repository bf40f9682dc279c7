package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Keeps the breadcrumbs of what the viewer did, in order, and writes each to the log. */
public class BreadcrumbLogger {
    public final List<String> breadcrumbs = new ArrayList<>();

    public void addBreadcrumb(String breadcrumb) {
        this.breadcrumbs.add(breadcrumb);
        BLog.logMessage("Breadcrumb", breadcrumb);
    }
}
