/*
 * Lets a holder fill itself from an untyped model object, as EditTextViewHolder does with
 * TextAndHint.
 */
package app.livingroom;

public interface ObjectBinder {
    void bind(Object object);
}
