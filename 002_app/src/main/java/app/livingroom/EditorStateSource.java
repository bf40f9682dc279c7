/*
 * Exposes a TypeaheadFilter through the getEditorState method.
 */
package app.livingroom;

public interface EditorStateSource {
    TypeaheadFilter getEditorState();
}
