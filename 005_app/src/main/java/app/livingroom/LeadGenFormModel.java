package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A lead-gen form: the pages the pager shows, in order, and the section of contact fields the
 * form asks for. A question page's model is one of these too, holding that page's section.
 */
public class LeadGenFormModel extends FormModel {
    public ImmutableList<FormModel> pages = ImmutableList.of();
    public LeadGenSection section;
    public LeadGenDeferredAction deferredAction;
    public boolean customDisclaimer;
    public ActionLinkInfo formInfo;
    public LinkSectionModels linkSections;
    /** A form that opens on a canvas page before its questions. */
    public boolean canvas;
    /** The item the form is about, shown in its header. */
    public ItemModel header;
    public LeadGenLinkDetails linkDetails;
    /** What the form's closing link opens: 0 a website, 1 a Messenger thread, 2 a phone call, -1 none. */
    public int linkKind = -1;
    /** The card the form opens with, or null for a form without one. */
    public ContextCardInfo contextCard;
    /** The message a field that fails its check shows, by the field's input type; TEXT's serves the others. */
    public Map<FieldInputType, String> fieldDefaults = new HashMap<>();

    public List<FormModel> getPages() {
        return this.pages;
    }

    public ActionLinkInfo getFormInfo() {
        return this.formInfo;
    }

    /** The button texts of the form's link, which its footer shows. */
    public ActionLinkInfo getFooterModel() {
        return this.formInfo;
    }

    public LinkSectionModels getLinkSections() {
        return this.linkSections;
    }

    public boolean hasCanvas() {
        return this.canvas;
    }

    public LeadGenLinkDetails getLinkDetails() {
        return this.linkDetails;
    }

    public boolean hasContextCard() {
        return this.contextCard != null;
    }

    public static ContextCardInfo getContextCard(LeadGenFormModel model) {
        return model.contextCard;
    }

    public boolean hasDisclaimer() {
        return this.customDisclaimer;
    }

    public LeadGenSection getFormSection() {
        return this.section;
    }

    /** How many fields the page asks to be answered. */
    public int getAnswerCount() {
        return this.section == null ? 0 : this.section.fields.size();
    }
}
