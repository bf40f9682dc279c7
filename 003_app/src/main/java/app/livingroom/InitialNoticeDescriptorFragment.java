/*
 * Initial notice step; its layout, title and screen name all come from the base class's type
 * checks.
 */
package app.livingroom;

public final class InitialNoticeDescriptorFragment extends DynamicDescriptorStepFragment {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.dynamicdescriptor.fragments.DDInitialNoticeFragment";
}
