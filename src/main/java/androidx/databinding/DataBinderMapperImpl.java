package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler writes it: it merges the app module's mapper and the
 * module mappers that one names in collectDependencies. They are registered by name, as the compiler does for
 * feature modules, so that a module's mapper that is still out of the build is skipped, not a failed lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.selveria.standard.DataBinderMapperImpl");
    addMapper("com.fenberix.resources.DataBinderMapperImpl");
    addMapper("com.selveria.basic.DataBinderMapperImpl");
    addMapper("com.selveria.componentchat.DataBinderMapperImpl");
    addMapper("com.selveria.componenthome.DataBinderMapperImpl");
    addMapper("com.selveria.componentmember.DataBinderMapperImpl");
    addMapper("com.selveria.componentsocial.DataBinderMapperImpl");
    addMapper("com.selveria.componenttrade.DataBinderMapperImpl");
    addMapper("com.selveria.componentuser.DataBinderMapperImpl");
    addMapper("com.selveria.followtraders.DataBinderMapperImpl");
    addMapper("com.selveria.library.DataBinderMapperImpl");
    addMapper("com.selveria.libtrade.DataBinderMapperImpl");
  }
}
