/*
 * Copies element by element with auto-unboxing, so a null element throws NullPointerException.
 */
package com.lanvalio.tjpt.utils;

import java.util.List;

/**
 * 描述：List&lt;Integer&gt;与int[]转换
 */
public class IntListConverter {

    public static int[] toIntArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }
}
