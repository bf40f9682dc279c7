package app.livingroom;

public final class BoostEditorFactory {
}
