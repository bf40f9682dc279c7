package app.livingroom;

import java.util.List;

/** Told how a reporting dialog ended: completed with the tags chosen, or cancelled. */
public interface ResultListener6 {
    void onComplete(List selectedTags);

    void onCancel();
}
