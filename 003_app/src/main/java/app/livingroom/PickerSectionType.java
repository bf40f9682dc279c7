package app.livingroom;

import java.io.Serializable;

/**
 * A section of a picker screen, such as its payment methods or its shipping options; each picker
 * kind names its sections. A selection is kept per section.
 */
public interface PickerSectionType extends Serializable {
}
