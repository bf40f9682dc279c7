package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The blocks of a section an article opens with, under its label and sub-label. */
public final class BlockGroup {
    public String label;
    public String subLabel;
    public final List entries = new ArrayList();
}
