/*
 * Shows the about screen and handles its button clicks by view id. Depending on the button, it
 * opens a dialer, an email app chooser or a browser, with a toast if none can be started.
 */
package net.dralevo.hazmat.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import net.dralevo.hazmat.R;

public class AboutActivity extends Activity {


    public static Intent getIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
    }

    public void buttonClick(View v) {
        // Ids other than the three buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.call_button:
                // Each branch catches any exception from startActivity, such as when no installed
                // app handles the intent, and shows a long toast instead of letting the screen
                // crash.
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:5550100")));
                } catch (Exception e) {
                    Toast.makeText(this, R.string.no_app_to_contact, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.email_button:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type narrows the choices to apps that declare they handle
                    // email messages.
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@company.example"});
                    // Wrapping the intent in a chooser makes the user pick an app each time, with
                    // R.string.select_mail as the chooser title.
                    startActivity(Intent.createChooser(i, getString(R.string.select_mail)));
                } catch (Exception e) {
                    Toast.makeText(this, R.string.no_app_to_email, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.website_button:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company.example")));
                } catch (Exception e) {
                    Toast.makeText(this, R.string.no_app_to_visit_website, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


}
