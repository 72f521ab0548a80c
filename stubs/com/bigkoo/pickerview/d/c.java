// Stands in for Android-PickerView's OnDismissListener (com.bigkoo.pickerview.listener, shrunk here to d.c), which no registry serves.
package com.bigkoo.pickerview.d;

public interface c {
    /** onDismiss: the picker that was closed. */
    void a(Object o);
}
