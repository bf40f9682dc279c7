/*
 * Extras payload type for multimedia editor log events; adds nothing to EventParams2.
 */
package app.livingroom;

public final class MultimediaEditorExtras extends EventParams2 {
}
