package net.dralevo.hazmat.adapters.viewholders;

import ir.ralbetix.android.widgets.PersianTextView;

/**
 * View holder used for materials list
 * 
 */
public class MaterialsListViewHolder extends BaseViewHolder {
	/**
	 * Third text view used only by material rows.
	 */
	public PersianTextView englishCode;
}
