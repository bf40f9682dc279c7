package app.livingroom;

/** The page of a lead-gen form where the person reviews the contact details to be sent. */
public final class PersonalInfoReviewSection extends FormModel {
}
