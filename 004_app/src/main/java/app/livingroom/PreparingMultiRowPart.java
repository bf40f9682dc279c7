package app.livingroom;

import android.view.View;

/**
 * A row of a multi-row part while it is bound: the view it is bound to.
 */
public interface PreparingMultiRowPart {
    View getView();
}
