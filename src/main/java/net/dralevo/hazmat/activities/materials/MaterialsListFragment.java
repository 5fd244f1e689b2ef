/*
 * Shows the materials list that MainActivity keeps, in one of two languages. newInstance puts the
 * language in the arguments, onCreate reads it, and onCreateView wraps the activity's list in an
 * adapter whose rows bindMaterial fills. The activity then calls updateList after a search or
 * changeLanguage after a switch, and both only ask the adapter to redraw. A tap looks up the
 * material's guide in the local database and opens the guide screen with both.
 */
package net.dralevo.hazmat.activities.materials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.ralbetix.android.locale.LocaleUtils;
import ir.ralbetix.android.widgets.PersianTextView;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.MainActivity;
import net.dralevo.hazmat.activities.base.BaseFragment;
import net.dralevo.hazmat.activities.guide.GuideDetailActivity;
import net.dralevo.hazmat.adapters.viewholders.MaterialsListViewHolder;
import net.dralevo.hazmat.dao.android.AndroidGuideDao;
import net.dralevo.hazmat.models.GuideModel;
import net.dralevo.hazmat.models.MaterialModel;

/**
 * Lists MainActivity's searched materials; a tap opens the material's guide.
 */
public class MaterialsListFragment extends BaseFragment {
    private static final String ARG_LANGUAGE = "language";
    /**
     * 1 shows Persian titles with codes in Persian digits, 0 English titles with codes as they are.
     */
    private int language;
    private ArrayAdapter<MaterialModel> adapter;

    public static MaterialsListFragment newInstance(int mLanguage) {
        MaterialsListFragment fragment = new MaterialsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LANGUAGE, mLanguage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the fragment to be made through newInstance, because without arguments
        // getArguments returns null.
        language = getArguments().getInt(ARG_LANGUAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root itself is cast to ListView, so list_layout must have a ListView at its
        // root.
        ListView listView = (ListView) inflater.inflate(R.layout.list_layout, container, false);
        // The adapter wraps the activity's live list, so a new search result shows after updateList.
        adapter = new ArrayAdapter<MaterialModel>(mActionBarActivity, R.layout.materials_list_layout,
                ((MainActivity) mActionBarActivity).getSearchedMaterialList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return bindMaterial(getItem(position), convertView, parent);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so the tap opens the material that the row
                // shows now.
                openGuide(adapter.getItem(position));
            }
        });
        return listView;
    }

    private View bindMaterial(MaterialModel material, View convertView, ViewGroup parent) {
        MaterialsListViewHolder holder;
        // A row is inflated only when there is no view to reuse, and the holder saved as its tag
        // spares the findViewById calls on reused rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActionBarActivity).inflate(R.layout.materials_list_layout, parent, false);
            holder = new MaterialsListViewHolder();
            holder.title = (PersianTextView) convertView.findViewById(R.id.title);
            holder.code = (PersianTextView) convertView.findViewById(R.id.code);
            holder.englishCode = (PersianTextView) convertView.findViewById(R.id.english_code);
            convertView.setTag(holder);
        } else {
            holder = (MaterialsListViewHolder) convertView.getTag();
        }

        // Both code views get their text and visibility on every bind, because a reused row may
        // have been drawn for the other language. For example, with language 0 the Persian code
        // view is gone and the English one shows the code as stored, such as 1005.
        boolean persian = language == 1;
        holder.title.setText(persian ? material.persianTitle : material.englishTitle);
        holder.code.setText(LocaleUtils.persianDigits(material.code));
        holder.code.setVisibility(persian ? View.VISIBLE : View.GONE);
        holder.englishCode.setText(material.code);
        holder.englishCode.setVisibility(persian ? View.GONE : View.VISIBLE);
        return convertView;
    }

    private void openGuide(MaterialModel material) {
        AndroidGuideDao dao = new AndroidGuideDao(mActionBarActivity);
        // The DAO is closed right after the single lookup and before the guide screen starts, and
        // the material is passed along with its guide.
        GuideModel guide = dao.getById(material.guideCode);
        dao.close();
        startActivity(GuideDetailActivity.getIntent(mActionBarActivity, guide, material));
    }

    public void changeLanguage(int mLanguage) {
        // The new language takes effect only when the rows are bound again, which updateList
        // triggers.
        language = mLanguage;
        updateList();
    }

    /**
     * Shows the activity's list as it is now; before the view exists there is nothing to update.
     */
    public void updateList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.materials_list_fragment);
    }
}
