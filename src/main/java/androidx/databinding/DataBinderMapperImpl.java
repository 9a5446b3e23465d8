package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up by this name: it merges the app's own mapper,
 * which in turn brings in the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.symetra.mobile.droid.DataBinderMapperImpl());
  }
}
