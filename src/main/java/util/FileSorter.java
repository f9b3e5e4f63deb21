package util;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, by last modification time.
 */
public class FileSorter {
    public static final Comparator<File> COMPARATOR = new Comparator<File>() {
        @Override
        public int compare(File a, File b) {
            // b is compared before a, which gives descending order; Long.compare cannot overflow
            // as a subtraction could.
            return Long.compare(b.lastModified(), a.lastModified());
        }
    };
}
