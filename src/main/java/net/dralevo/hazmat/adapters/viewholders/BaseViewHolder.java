package net.dralevo.hazmat.adapters.viewholders;

import ir.ralbetix.android.widgets.PersianTextView;

/**
 * Base view holder for list adapters showing a title and a code
 * 
 */
public class BaseViewHolder {
	/**
	 * Row views kept so each list row reuses them instead of looking them up again.
	 */
	public PersianTextView title;
	public PersianTextView code;

}
