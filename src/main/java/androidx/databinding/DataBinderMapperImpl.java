package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the mapper of each module and of the
 * base library (each one adds its own dependencies). A mapper named by class name is loaded when
 * a layout is first looked up there and skipped while it is not in the build (module_encryption,
 * whose mapper names bindings that do not compile yet).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlator.lib_base.DataBinderMapperImpl());
    addMapper(new com.garvaro.module_login.DataBinderMapperImpl());
    addMapper(new com.garvaro.module_main.DataBinderMapperImpl());
    addMapper(new com.garvaro.module_chat.DataBinderMapperImpl());
    addMapper(new com.garvaro.module_mail.DataBinderMapperImpl());
    addMapper(new com.garvaro.module_friend.DataBinderMapperImpl());
    addMapper(new com.garvaro.module_me.DataBinderMapperImpl());
    addMapper("com.garvaro.module_encryption");
  }
}
