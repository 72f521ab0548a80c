// Stands in for Android-PickerView's wheel item interface IPickerViewData (com.contrarywind.interfaces), which no registry serves.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** The text a wheel shows for the item. */
    String getPickerViewText();
}
