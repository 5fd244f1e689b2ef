/*
 * Builds an alert dialog from a WaterToxic passed through the fragment arguments. The title is the
 * WaterToxic's title and the message has one tih_item line per TIH in tihList, in list order.
 */
package net.dralevo.hazmat.activities.materials;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.models.TIH;
import net.dralevo.hazmat.models.WaterToxic;

/**
 * Shows the toxic gases that a water-reactive material gives off, one TIH a line.
 */
public class WaterToxicFragment extends DialogFragment {
    private static final String ARG_WATER_TOXIC = "waterToxic";

    public static WaterToxicFragment newInstance(WaterToxic mWaterToxic) {
        WaterToxicFragment fragment = new WaterToxicFragment();
        Bundle args = new Bundle();
        // It is stored as a Serializable so that the dialog can be rebuilt from the arguments
        // after recreation.
        args.putSerializable(ARG_WATER_TOXIC, mWaterToxic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WaterToxic waterToxic = (WaterToxic) getArguments().getSerializable(ARG_WATER_TOXIC);
        StringBuilder message = new StringBuilder();
        for (TIH tih : waterToxic.tihList) {
            // A newline goes in only before the second and later lines, so two gases give
            // "first\nsecond" with no trailing break, and an empty list gives no text.
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(getString(R.string.tih_item, tih.title, tih.chemicalName));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(waterToxic.title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
