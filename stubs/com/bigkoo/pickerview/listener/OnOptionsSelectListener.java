// Small working replacement for Android-PickerView 4.1 (com.bigkoo.pickerview, not served): told the
// chosen option indexes when the picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
