/*
 * Constructing it adds the app module's generated binding mapper, so merged layout lookups can
 * reach it.
 */
package androidx.databinding;

/**
 * The app's merged mapper: the app module's table, then the module tables it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilania.new_tool_screen_casting_260908_2136.DataBinderMapperImpl());
    }
}
