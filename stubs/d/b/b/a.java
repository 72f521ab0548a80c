// Stands in for Android-PickerView's wheel item interface IPickerViewData (com.contrarywind.interfaces, shrunk here to d.b.b.a), which no registry serves.
package d.b.b;

public interface a {
    /** getPickerViewText: the text a wheel shows for the item. */
    String a();
}
