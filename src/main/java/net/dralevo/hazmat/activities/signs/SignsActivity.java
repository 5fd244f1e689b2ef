/*
 * Shows a list of placard images with their guide titles. onCreate sets the layout, finds the list
 * and sets its click handler, then starts FetchSignsListTask for PLACARD_TYPE. When the task
 * reports back through signCallback, the list gets an adapter whose rows bindSign fills, and a tap
 * starts GuideDetailActivity with the tapped sign's guide. The list stays empty until the callback
 * sets the adapter.
 */
package net.dralevo.hazmat.activities.signs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import ir.ralbetix.android.widgets.PersianTextView;

import net.dralevo.hazmat.R;
import net.dralevo.hazmat.activities.base.BaseActivity;
import net.dralevo.hazmat.activities.guide.GuideDetailActivity;
import net.dralevo.hazmat.adapters.viewholders.SignsViewHolder;
import net.dralevo.hazmat.backgroundtasks.FetchSignsListTask;
import net.dralevo.hazmat.models.SignsModel;
import net.dralevo.hazmat.models.callbacks.AbstractSignCallback;
import net.dralevo.hazmat.models.callbacks.SignCallback;

/**
 * Gallery of placards, each with the guide it leads to; a tap opens that guide.
 */
public class SignsActivity extends BaseActivity {
    /**
     * The Pelakart type of the placards shown here.
     */
    private static final int PLACARD_TYPE = 1;
    private ListView mListView;

    /**
     * Each call builds a new adapter around the list it is given, and it uses mListView, so it
     * must only run after onCreate has found the list.
     */
    private SignCallback signCallback = new AbstractSignCallback() {
        @Override
        public void onListsReady(ArrayList<SignsModel> signsList) {
            mListView.setAdapter(new ArrayAdapter<SignsModel>(SignsActivity.this, R.layout.signs_list_layout, signsList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return bindSign(getItem(position), convertView, parent);
                }
            });
        }
    };

    public static Intent getIntent(Context context) {
        return new Intent(context, SignsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        mListView = (ListView) findViewById(R.id.list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter that the callback set, so the tap reads the
                // SignsModel supplied for that position.
                SignsModel sign = (SignsModel) parent.getItemAtPosition(position);
                startActivity(GuideDetailActivity.getIntent(SignsActivity.this, sign.guideModel));
            }
        });

        // The task is started last, after the list and its listener exist, so the callback always
        // has a list to fill.
        FetchSignsListTask task = new FetchSignsListTask(this, signCallback, PLACARD_TYPE);
        task.execute((Void[]) null);
    }

    private View bindSign(SignsModel sign, View convertView, ViewGroup parent) {
        SignsViewHolder holder;
        // A row is inflated only when no view is offered for reuse, and the holder kept in the tag
        // holds the image and title views for reused rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.signs_list_layout, parent, false);
            holder = new SignsViewHolder();
            holder.sign = (ImageView) convertView.findViewById(R.id.sign);
            holder.title = (PersianTextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (SignsViewHolder) convertView.getTag();
        }

        holder.sign.setImageBitmap(sign.image);
        holder.title.setText(sign.guideModel.title);
        return convertView;
    }

    @Override
    public boolean sendReport() {
        return true;
    }

    @Override
    public String getActivityName() {
        // The name is a fixed literal, so renaming the class does not change it.
        return "SignsActivity";
    }
}
