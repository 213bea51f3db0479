package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil creates with {@code new DataBinderMapperImpl()}; it
 * chains the app's own mapper, which in turn adds the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper no app layout resolves to its generated binding class.
        addMapper(new com.soltelor.dotmind.DataBinderMapperImpl());
    }
}
