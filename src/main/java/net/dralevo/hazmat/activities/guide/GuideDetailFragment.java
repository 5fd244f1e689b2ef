/*
 * Builds one page of guide detail, chosen by the section number in the fragment arguments. Section
 * 1 covers potential risks, 2 covers emergency response and 3 covers public safety. Each section
 * inflates its own layout and fills its text views with HTML-rendered fields of the guide held by
 * the host GuideDetailActivity. When a field is null or empty, both its description and its
 * heading are hidden. The host must be a GuideDetailActivity that is already attached when
 * onCreateView runs.
 */
package net.dralevo.hazmat.activities.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.dralevo.hazmat.R;

public class GuideDetailFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Set in onAttach by a cast; a host of any other type throws ClassCastException there.
     */
    private GuideDetailActivity mGuideDetailActivity;
    private int sectionPosition;

    /**
     * The section number is stored in the arguments rather than a field, because Fragment
     * arguments are kept when the system re-creates the fragment.
     */
    public static GuideDetailFragment newInstance(int sectionNumber) {
        GuideDetailFragment fragment = new GuideDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mGuideDetailActivity = (GuideDetailActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance not built through newInstance, which would throw
        // here.
        sectionPosition = getArguments().getInt(ARG_SECTION_NUMBER);

    }

    /**
     * Any section number other than 1, 2 or 3 matches no case, and the method returns a null view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        switch (sectionPosition) {
            // Potential risks: the fire/explosion text and the health text.
            case 1:
                rootView = inflater.inflate(R.layout.fragment_guide_potential_risk_layout, container, false);

                // A field counts as present only when it is non-null and has length above zero.
                // Otherwise the description and its title are both set to GONE, so no empty
                // heading is left behind.
                if (mGuideDetailActivity.getSelectedGuide().phFireExplosion != null && mGuideDetailActivity.getSelectedGuide().phFireExplosion.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.potential_risk_explosion_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().phFireExplosion));
                } else {
                    rootView.findViewById(R.id.potential_risk_explosion_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.potential_risk_explosion_title).setVisibility(View.GONE);
                }
                if (mGuideDetailActivity.getSelectedGuide().phHeath != null && mGuideDetailActivity.getSelectedGuide().phHeath.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.potential_risk_health_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().phHeath));
                } else {
                    rootView.findViewById(R.id.potential_risk_health_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.potential_risk_health_title).setVisibility(View.GONE);
                }
                break;
            // Emergency response: fire, first aid, and spill/leak, each with the same
            // present-or-hide rule.
            case 2:
                rootView = inflater.inflate(R.layout.fragment_guide_emergency_response_layout, container, false);

                if (mGuideDetailActivity.getSelectedGuide().erFire != null && mGuideDetailActivity.getSelectedGuide().erFire.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.emergency_response_fire_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().erFire));
                } else {
                    rootView.findViewById(R.id.emergency_response_fire_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.emergency_response_fire_title).setVisibility(View.GONE);
                }
                if (mGuideDetailActivity.getSelectedGuide().erFirstAid != null && mGuideDetailActivity.getSelectedGuide().erFirstAid.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.emergency_response_first_aid_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().erFirstAid));
                } else {
                    rootView.findViewById(R.id.emergency_response_first_aid_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.emergency_response_first_aid_title).setVisibility(View.GONE);
                }
                if (mGuideDetailActivity.getSelectedGuide().erSpillLeak != null && mGuideDetailActivity.getSelectedGuide().erSpillLeak.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.emergency_response_leak_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().erSpillLeak));
                } else {
                    rootView.findViewById(R.id.emergency_response_leak_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.emergency_response_leak_title).setVisibility(View.GONE);
                }
                break;
            // Public safety: the general text, protective clothing, and psEvaCaution in the
            // discharge views.
            case 3:
                rootView = inflater.inflate(R.layout.fragment_guide_public_safety_layout, container, false);

                if (mGuideDetailActivity.getSelectedGuide().publicSafety != null && mGuideDetailActivity.getSelectedGuide().publicSafety.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.public_safety_safety_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().publicSafety));
                } else {
                    rootView.findViewById(R.id.public_safety_safety_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.public_safety_safety_title).setVisibility(View.GONE);
                }
                if (mGuideDetailActivity.getSelectedGuide().psProtectiveClothing != null && mGuideDetailActivity.getSelectedGuide().psProtectiveClothing.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.public_safety_clothes_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().psProtectiveClothing));
                } else {
                    rootView.findViewById(R.id.public_safety_clothes_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.public_safety_clothes_title).setVisibility(View.GONE);
                }
                if (mGuideDetailActivity.getSelectedGuide().psEvaCaution != null && mGuideDetailActivity.getSelectedGuide().psEvaCaution.length() != 0) {
                    ((TextView) rootView.findViewById(R.id.public_safety_discharge_desc)).setText(Html.fromHtml(mGuideDetailActivity.getSelectedGuide().psEvaCaution));
                } else {
                    rootView.findViewById(R.id.public_safety_discharge_desc).setVisibility(View.GONE);
                    rootView.findViewById(R.id.public_safety_discharge_title).setVisibility(View.GONE);
                }
                break;
        }
        return rootView;
    }
}
