package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The review page of a lead-gen form in its second design: the header's item, the section whose
 * fields are reviewed, the error text each kind of field shows by default, and the whole form,
 * which the summary above the fields describes.
 */
public final class ReviewFormModelV2 extends FormModel {
    public ItemModel metadata;
    public LeadGenSection section;
    public Map<FieldInputType, String> fieldDefaults = new HashMap<>();
    public LeadGenFormModel formModel;
}
