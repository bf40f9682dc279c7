package app.livingroom;

/** The base of the fixed blocks built in code rather than from the document; each counts as one item. */
public abstract class StaticItemBase implements ComponentEventBase {
}
