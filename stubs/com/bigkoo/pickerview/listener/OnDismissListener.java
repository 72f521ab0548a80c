// Stands in for Android-PickerView's OnDismissListener (com.bigkoo.pickerview.listener), which no registry serves.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /** The picker that was closed. */
    void onDismiss(Object o);
}
