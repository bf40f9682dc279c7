package app.livingroom;

/** A feed host that says which kind of feed a photo is tapped in. */
public interface ViewerContextHost {
    ActionContextInfo getActionContextInfo();
}
