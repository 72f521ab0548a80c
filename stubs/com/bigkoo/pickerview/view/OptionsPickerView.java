// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no registry serves: up to three linked wheels in a dialog.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** The second wheel lists the items under the first wheel's pick, the third those under the second's. */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<?> items1, items2, items3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    /** The items of each wheel: the second and third lists follow the first (and second) wheel's positions. */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void show() {
        LinearLayout row = new LinearLayout(options.context);
        wheel1 = wheel(row);
        wheel2 = wheel(row);
        wheel3 = wheel(row);
        fill(wheel1, items1);
        fillSecond();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        PickerDialog.show(options, row, button -> options.optionsSelectListener.onOptionsSelect(
                wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), button), null);
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillSecond() {
        fill(wheel2, at(items2, wheel1.getValue()));
        fillThird();
    }

    private void fillThird() {
        fill(wheel3, at(at(items3, wheel1.getValue()), wheel2.getValue()));
    }

    private static List<?> at(List<?> list, int index) {
        return list != null && index < list.size() ? (List<?>) list.get(index) : null;
    }

    /** An item shows its IPickerViewData text, or else its toString(); a wheel with no items is hidden. */
    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
    }
}
