/*
 * Checks two helpers the screens use: StringUtils.subString on text holding surrogate pairs, and
 * TimeUtils.getWorkHourString under a default time zone that is not UTC.
 */
package com.zs.xww;

import static org.junit.Assert.assertEquals;

import com.zs.xww.utils.StringUtils;
import com.zs.xww.utils.TimeUtils;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text cuts and time formats the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void aCutCountsACharacterOutsideTheBasicPlaneOnceAndKeepsItWhole() {
        // A length of -1 leaves the string whole; the emoji is one surrogate pair.
        assertEquals("a\uD83D\uDE00bc", StringUtils.subString("a\uD83D\uDE00bc", -1));
        assertEquals("\uD83D\uDE00\uD83D\uDE00", StringUtils.subString("\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00", 1));
    }

    @Test
    public void aWorkDurationKeepsItsHoursInAnyTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            // Shanghai sits eight hours off UTC, so formatting the duration as a time of day would
            // shift it; 3,600,000 ms must still read as 01 hours.
            assertEquals("01小时00分00", TimeUtils.getWorkHourString(60 * 60 * 1000));
        } finally {
            // Restores the default zone, so later tests run in their own zone.
            TimeZone.setDefault(zone);
        }
    }
}
