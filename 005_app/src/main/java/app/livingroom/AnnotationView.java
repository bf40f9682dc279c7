package app.livingroom;

import android.view.View;

/** A rich document block that shows an annotation: its view, its text and its spacing. */
public interface AnnotationView {
    View asView();

    boolean isInlineText();

    Annotation2 getAnnotation();

    int getExtraPaddingBottom();
}
