/*
 * Stand-in for ImmersionBar's choice of bar to hide (see e beside it).
 */
package com.gyf.barlibrary;

public enum b_2 {
    FLAG_SHOW_BAR,
    FLAG_HIDE_STATUS_BAR
}
