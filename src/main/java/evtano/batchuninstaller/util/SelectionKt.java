package evtano.batchuninstaller.util;

import com.bignerdranch.android.multiselector.MultiSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectionKt {
    // Moves every selected position at or after the given index one place back.
    public static final void clearSelectionFrom(MultiSelector selector, int start) {
        Iterable<Integer> selectedPositions = selector.getSelectedPositions();
        // Positions are copied first so that changing the selection doesn't alter the collection
        // being iterated.
        Collection<Integer> arrayList = new ArrayList<>();
        for (Integer next : selectedPositions) {
            if (next.intValue() >= start) {
                arrayList.add(next);
            }
        }
        for (Integer position : (List<Integer>) arrayList) {
            int intValue = position.intValue();
            // Clear before setting, e.g. with {3, 5} selected and start 4, 5 is cleared and 4 set,
            // leaving {3, 4}.
            selector.setSelected(intValue, 0, false);
            selector.setSelected(intValue - 1, 0, true);
        }
    }
}
