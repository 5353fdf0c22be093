/*
 * Holds one static mantra index that the screen code sets and reads.
 */
package com.mibelor.allgodgoddessmantra;

/**
 * Holds the mantra index, 0 to 49, that the player screen opens on.
 */
public class MA {
    public static int selectedMantra;
}
