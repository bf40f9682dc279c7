package app.livingroom;

/** Props that travel to the form's fragment as the JSON string put in its arguments. */
public interface LeadGenPropsSource {
    String toJson();
}
