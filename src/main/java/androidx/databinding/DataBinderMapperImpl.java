package androidx.databinding;

/**
 * The app's merged mapper: the app module's table first, then the module tables it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // the app module's mapper joins once all of its bindings are in
    }
}
