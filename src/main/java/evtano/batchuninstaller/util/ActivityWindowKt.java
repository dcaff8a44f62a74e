package evtano.batchuninstaller.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Window;

public final class ActivityWindowKt {
    public static final void setWindowBackgroundColor(Activity activity, int colorRes) {
        // Resolve the resource id to a color int first, because the decor view takes a color
        // value, not an id.
        int color = ContextCompat.getColor((Context) activity, colorRes);
        Window window = activity.getWindow();
        window.getDecorView().setBackgroundColor(color);
    }
}
