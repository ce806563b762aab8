// Small working replacement for Android-PickerView 4.1 (com.contrarywind / com.bigkoo.pickerview, not
// served): an option that names the text the picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
