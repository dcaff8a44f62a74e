/*
 * Reworks a MultiSelector's selection from a start index onward, leaving positions before that
 * index as they are.
 */
package evtano.batchuninstaller.util;

import com.bignerdranch.android.multiselector.MultiSelector;

import java.util.ArrayList;
import java.util.List;

public final class SelectionKt {
    // Moves every selected position at or after the given index one place back.
    public static final void clearSelectionFrom(MultiSelector selector, int start) {
        // Positions are gathered first so the selector is not changed while its selected positions
        // are being read.
        List<Integer> positionsFromStart = new ArrayList<>();
        for (int position : selector.getSelectedPositions()) {
            if (position >= start) {
                positionsFromStart.add(position);
            }
        }
        for (int position : positionsFromStart) {
            // With start 2 and position 5 selected, 5 is deselected and 4 is selected.
            selector.setSelected(position, 0, false);
            selector.setSelected(position - 1, 0, true);
        }
    }
}
