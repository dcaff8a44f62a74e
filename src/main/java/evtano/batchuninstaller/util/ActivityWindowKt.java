/*
 * Looks up a color resource for the given activity and paints it on the window's decor view,
 * behind all of the activity's content.
 */
package evtano.batchuninstaller.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

public final class ActivityWindowKt {
    public static final void setWindowBackgroundColor(Activity activity, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        activity.getWindow().getDecorView().setBackgroundColor(color);
    }
}
