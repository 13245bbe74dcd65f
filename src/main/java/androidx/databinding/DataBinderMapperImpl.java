package androidx.databinding;

/**
 * The app's merged mapper. DataBindingUtil creates it by name, so the class name and the
 * package-private constructor must stay as they are.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app mapper lists its own dependencies (the adapters library and BRVAH).
    addMapper(new com.dalnotix.guangying.DataBinderMapperImpl());
  }
}
