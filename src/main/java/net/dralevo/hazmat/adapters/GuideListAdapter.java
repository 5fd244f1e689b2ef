/*
 * Turns a list of GuideModel objects into rows of the given layout. Each row shows a guide's title
 * and its code in Persian digits inside the code_number string, and clicking the row starts
 * GuideDetailActivity for that guide. The layout passed in must contain views with the ids title
 * and code.
 */
package net.dralevo.hazmat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ir.ralbetix.android.locale.LocaleUtils;
import ir.ralbetix.android.widgets.PersianTextView;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.guide.GuideDetailActivity;
import net.dralevo.hazmat.adapters.viewholders.BaseViewHolder;
import net.dralevo.hazmat.models.GuideModel;

/**
 * Rows of guides, title and code; a tap on a row opens that guide.
 */
public class GuideListAdapter extends ArrayAdapter<GuideModel> {
    private int layout;

    public GuideListAdapter(Context mContext, int mLayout, ArrayList<GuideModel> mGuidesList) {
        super(mContext, mLayout, mGuidesList);
        layout = mLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            // Rows are inflated from the layout given to the constructor, not from a fixed one.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            holder = new BaseViewHolder();
            holder.title = (PersianTextView) convertView.findViewById(R.id.title);
            holder.code = (PersianTextView) convertView.findViewById(R.id.code);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }

        final GuideModel guide = getItem(position);
        holder.title.setText(guide.title);
        holder.code.setText(getContext().getString(R.string.code_number, LocaleUtils.persianDigits(guide.code)));
        // A new listener is set on every bind, even on a reused row, so it always captures the
        // guide the row shows now and not the one the view held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(GuideDetailActivity.getIntent(getContext(), guide));
            }
        });
        return convertView;
    }
}
