package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data binding compiler would write it. It merges
 * the app's mapper, which in turn lists the library mappers it builds on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rentato.merchant.qianshuashua.DataBinderMapperImpl());
    }
}
