/*
 * Builds an alert dialog from an IsolationModel passed in through the fragment arguments.
 * newInstance stores the model, and onCreateDialog reads it back and calls spillText twice, once
 * for each spill size, to fill the isolation_spill string. It then joins the two blocks with a
 * blank line. Because the model lives in the arguments, the dialog can be built again after the
 * fragment is recreated.
 */
package net.dralevo.hazmat.activities.materials;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import ir.ralbetix.android.locale.LocaleUtils;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.models.IsolationModel;

/**
 * Shows a dangerous material's initial isolation and protection distances, small spill first.
 */
public class IsolationFragment extends DialogFragment {
    private static final String ARG_ISOLATION = "isolation";

    public static IsolationFragment newInstance(IsolationModel mIsolationModel) {
        IsolationFragment fragment = new IsolationFragment();
        Bundle args = new Bundle();
        // The model goes in as a Serializable, so it must stay serializable for the arguments
        // bundle to be saved and restored.
        args.putSerializable(ARG_ISOLATION, mIsolationModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        IsolationModel model = (IsolationModel) getArguments().getSerializable(ARG_ISOLATION);
        String message = spillText(R.string.small_spill, model.ssFirstIsolationInMile, model.ssFirstIsolationInFeet,
                model.ssProtectWindyDayInKM, model.ssProtectWindyDayInMile,
                model.ssProtectWindyNightInKM, model.ssProtectWindyNightInMile)
                + "\n\n"
                + spillText(R.string.large_spill, model.lsFirstIsolationInMeter, model.lsFirstIsolationInFeet,
                model.lsProtectWindyDayInKM, model.lsProtectWindyDayInMile,
                model.lsProtectWindyNightInKM, model.lsProtectWindyNightInMile);
        // The OK button has no listener, so pressing it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.menu_dangerous)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The distances, in Persian digits, in the order the isolation_spill string takes them.
     */
    private String spillText(int headingId, int... distances) {
        // Slot 0 holds the heading and slots 1 onward hold the distances, so six distances give
        // seven format arguments.
        Object[] args = new Object[distances.length + 1];
        args[0] = getString(headingId);
        for (int i = 0; i < distances.length; i++) {
            args[i + 1] = LocaleUtils.persianDigits(distances[i]);
        }
        return getString(R.string.isolation_spill, args);
    }
}
