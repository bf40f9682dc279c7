package app.livingroom;

/** What a lead-gen form page is built from: a section of fields, a single field or a legal page. */
public abstract class FormModel {
}
