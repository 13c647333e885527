/*
 * Checks LocationUtil.getDistance, which takes longitude before latitude for each point and
 * returns metres.
 */
package com.cyvitra.technician.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    @Test
    public void distanceIsInMetresBetweenLongitudeLatitudePairs() {
        // Tian'anmen (Beijing) to the Bund (Shanghai): about 1067 km
        assertEquals(1_067_000, LocationUtil.getDistance(116.397128, 39.916527, 121.473701, 31.230416), 5_000);
        // The same point gives zero, within a hundredth of a metre.
        assertEquals(0, LocationUtil.getDistance(116.4, 39.9, 116.4, 39.9), 0.01);
    }
}
