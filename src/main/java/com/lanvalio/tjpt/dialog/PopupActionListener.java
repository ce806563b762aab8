/*
 * Callback contract for popup dialogs, covering item choice, title, close and reset.
 */
package com.lanvalio.tjpt.dialog;

public interface PopupActionListener {

    void onItemSelected(int index);

    void setToolbarTitle(String title);

    void onClose();

    void onReset();
}
