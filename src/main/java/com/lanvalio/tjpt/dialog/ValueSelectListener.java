/*
 * Callback for picking an item of type T, with a separate call for clearing the choice.
 */
package com.lanvalio.tjpt.dialog;

public interface ValueSelectListener<T> {

    void onSelect(T item);

    void onClear();
}
