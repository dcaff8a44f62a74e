/*
 * Turns a byte count into a short, readable size string through the platform Formatter.
 */
package evtano.batchuninstaller.util;

import android.content.Context;
import android.text.format.Formatter;

public final class FileSizeKt {
    public static final String formatFileSize(long size, Context context) {
        return Formatter.formatShortFileSize(context, size);
    }
}
