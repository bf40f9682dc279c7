package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The base of the smart-capture flow's screens (onboarding pages and the like): a plain fragment
 * that each screen fills with its own view.
 */
public abstract class SmartCaptureBaseFragment extends Fragment {
}
