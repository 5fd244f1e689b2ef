/*
 * Defines a TextView that draws its text with a font loaded from the app's assets. Both
 * constructors load the typeface into a static field shared by all instances if it is still null,
 * then set it on the view's Paint.
 */
package ir.ralbetix.android.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class PersianTextView extends TextView {

    /**
     * Shared by every instance and loaded by whichever constructor runs first, so the asset is
     * read once per process rather than once per view.
     */
    private static Typeface persianTypeface;

    public PersianTextView(Context context) {
        super(context);

        if (persianTypeface == null) {
            persianTypeface = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/DroidNaskh-Regular.ttf");
        }

        final Paint paint = getPaint();
        paint.setTypeface(persianTypeface);
    }

    public PersianTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (persianTypeface == null) {
            persianTypeface = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/DroidNaskh-Regular.ttf");
        }

        final Paint paint = getPaint();
        paint.setTypeface(persianTypeface);
    }
}
