/*
 * Pins both formatting helpers at their boundaries: formatCount changes unit at each power of 1000
 * and stays on B above it, while formatSize steps by 1024 and stays on GB.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUtilsTest {
    @Test
    public void formatCountUsesUnitForEachRange() {
        assertEquals("0", AppUtils.formatCount(0));
        // 999.9 gives "999", so values below 1000 are cut to whole digits rather than rounded.
        assertEquals("999", AppUtils.formatCount(999.9));
        assertEquals("1.0K", AppUtils.formatCount(1000));
        assertEquals("1.5K", AppUtils.formatCount(1500));
        assertEquals("1.0M", AppUtils.formatCount(1_000_000));
        assertEquals("2.5M", AppUtils.formatCount(2_500_000));
        assertEquals("1.0B", AppUtils.formatCount(1e9));
        // 2e12 is 2000 billions: no unit beyond B, the number just grows.
        assertEquals("2000.0B", AppUtils.formatCount(2e12));
    }

    @Test
    public void formatSizeStepsThroughUnitsBy1024() {
        assertEquals("1023 B", AppUtils.formatSize(1023));
        assertEquals("1.0 KB", AppUtils.formatSize(1024));
        assertEquals("1.0 MB", AppUtils.formatSize(1L << 20));
        assertEquals("1.5 GB", AppUtils.formatSize(3L << 29));
        assertEquals("2048.0 GB", AppUtils.formatSize(2L << 40));
    }
}
