// Small working replacement for Android-PickerView 4.1 (com.bigkoo.pickerview, not served): told the
// option indexes each time the wheel moves to another option.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
