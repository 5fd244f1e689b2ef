/*
 * Holds one list row's title text view and sign image view.
 */
package net.dralevo.hazmat.adapters.viewholders;

import android.widget.ImageView;

import ir.ralbetix.android.widgets.PersianTextView;

public class SignsViewHolder {
	public PersianTextView title;
	public ImageView sign;
}
