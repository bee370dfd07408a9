/*
 * Filename filter that accepts only names made entirely of "cpu" plus one or more digits, such as
 * cpu0 or cpu12, but not cpufreq.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FilenameFilter {
    public Pattern cpuDirPattern = Pattern.compile("^cpu[0-9]+$");

    @Override
    public boolean accept(File dir, String name) {
        return this.cpuDirPattern.matcher(name).matches();
    }
}
