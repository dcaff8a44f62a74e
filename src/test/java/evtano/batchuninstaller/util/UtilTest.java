/*
 * Tests the util helpers one at a time under Robolectric. The cases are file size text in the
 * configuration's locale, the window background colour, and shifting selected positions after a
 * removal. Menu tinting is tested too, including the image nested inside an item's action view.
 */
package evtano.batchuninstaller.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.bignerdranch.android.multiselector.MultiSelector;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evtano.batchuninstaller.R;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /** Keeps the tint it is given. */
    private static final class TintRecorder extends ColorDrawable {
        ColorStateList tint;

        /**
         * Records the list instead of tinting, so the test reads exactly what tintMenuIcons
         * passed; the field stays null if the method is never called.
         */
        @Override public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }
    }

    @Test @Config(qualifiers = "de") public void fileSizeInContextLocale() {
        // With the German qualifier, 1,500,000 bytes is 1.5 MB in units of 1000 and prints with a
        // comma as the decimal separator.
        assertEquals("1,5 MB", FileSizeKt.formatFileSize(1_500_000L, RuntimeEnvironment.getApplication()));
    }

    @Test public void windowBackgroundColor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityWindowKt.setWindowBackgroundColor(activity, android.R.color.holo_green_dark);
        // Compares against the colour resolved from the resource id, not the id itself.
        assertEquals(activity.getColor(android.R.color.holo_green_dark),
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test public void tintsMenuIconsAndActionViewImage() {
        Context context = RuntimeEnvironment.getApplication();
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        TintRecorder icon = new TintRecorder();
        menu.add("icon").setIcon(icon);
        MenuItem plain = menu.add("plain");
        TintRecorder image = new TintRecorder();
        // Builds the nesting the tint helper must reach: an action view holding a view with id
        // expand_activities_button, which in turn holds an ImageView with id image.
        FrameLayout expandButton = new FrameLayout(context);
        expandButton.setId(R.id.expand_activities_button);
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.image);
        imageView.setImageDrawable(image);
        expandButton.addView(imageView);
        FrameLayout actionView = new FrameLayout(context);
        actionView.addView(expandButton);
        // The third item has no icon, only the action view, so its tint can reach only the nested
        // image.
        menu.add("action").setActionView(actionView);

        MenuTintKt.tintMenuIcons(menu, Color.RED);

        assertEquals(Color.RED, icon.tint.getDefaultColor());
        assertEquals(Color.RED, image.tint.getDefaultColor());
        // An item without an icon must stay without one rather than make the tint fail.
        assertNull(plain.getIcon());
    }

    @Test public void clearSelectionFromMovesLaterPositionsBack() {
        MultiSelector selector = new MultiSelector();
        for (int position : new int[] {1, 3, 5}) {
            selector.setSelected(position, 0, true);
        }
        SelectionKt.clearSelectionFrom(selector, 3);
        // Position 3 is cleared, 5 moves back to 4, and 1 is below the cut so it stays: {1, 3, 5}
        // becomes {1, 2, 4}.
        assertEquals(List.of(1, 2, 4), selector.getSelectedPositions());
    }
}
