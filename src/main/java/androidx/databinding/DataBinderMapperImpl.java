package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's mapper with the mappers that
 * mapper names in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrivel.cookieparty.DataBinderMapperImpl());
  }
}
