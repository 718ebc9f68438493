package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser. It hands every lookup to the app's
 * mapper, which in turn brings in the library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.lanletia.DataBinderMapperImpl());
    }
}
