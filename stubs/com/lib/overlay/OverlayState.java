// Stand-in for the overlay library, which no registry here serves: the count of items that the
// overlay view now holds.
package com.lib.overlay;

public class OverlayState {
    public static int itemCount = 0;
}
