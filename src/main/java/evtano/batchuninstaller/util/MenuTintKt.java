/*
 * Applies one tint color across a whole menu. tintMenuIcons walks every item by index and, for
 * each, tints both the item's own icon and the image inside its action view's expand-activities
 * button. Both paths wrap the drawable with DrawableCompat, mutate it so the tint stays off other
 * users of the shared drawable state, then set it back on the item or image view.
 */
package evtano.batchuninstaller.util;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import evtano.batchuninstaller.R;

public final class MenuTintKt {
    private static final void tintMenuItemIcon(int color, MenuItem menuItem) {
        Drawable icon = menuItem.getIcon();
        // Items without an icon are left untouched.
        if (icon != null) {
            Drawable wrapped = DrawableCompat.wrap(icon);
            icon.mutate();
            DrawableCompat.setTint(wrapped, color);
            menuItem.setIcon(icon);
        }
    }

    public static final void tintMenuIcons(Menu menu, int color) {
        // An empty menu gives a lastIndex of -1, so the loop is skipped entirely.
        int lastIndex = menu.size() - 1;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                MenuItem item = menu.getItem(index);
                tintMenuItemIcon(color, item);
                tintActionViewIcon(color, item);
                // The loop ends right after the item at lastIndex; a menu of three items tints
                // indexes 0, 1 and 2.
                if (index != lastIndex) {
                    index++;
                } else {
                    return;
                }
            }
        }
    }

    // Tints the image of the expand-activities button inside the item's action view, if present.
    private static final void tintActionViewIcon(int color, MenuItem menuItem) {
        if (menuItem.getActionView() != null) {
            View expandButton = menuItem.getActionView().findViewById(R.id.expand_activities_button);
            if (expandButton != null) {
                ImageView imageView = expandButton.findViewById(R.id.image);
                if (imageView != null) {
                    Drawable drawable = imageView.getDrawable();
                    Drawable wrapped = DrawableCompat.wrap(drawable);
                    drawable.mutate();
                    DrawableCompat.setTint(wrapped, color);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }
}
