/*
 * Four swipe direction values: all, left, right and none.
 */
package com.soltelor.dotmind.utility;

public enum SwipeDirection {
    all, left, right, none;
}
