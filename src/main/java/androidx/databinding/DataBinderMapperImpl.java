package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler writes it: it merges the app module's mapper and the
 * module mappers that one names in collectDependencies. They are registered by package name, as the compiler does for
 * feature modules, so that a module's mapper that is still out of the build is skipped, not a failed lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.selveria.standard");
    addMapper("com.fenberix.resources");
    addMapper("com.selveria.basic");
    addMapper("com.selveria.componentchat");
    addMapper("com.selveria.componenthome");
    addMapper("com.selveria.componentmember");
    addMapper("com.selveria.componentsocial");
    addMapper("com.selveria.componenttrade");
    addMapper("com.selveria.componentuser");
    addMapper("com.selveria.followtraders");
    addMapper("com.selveria.library");
    addMapper("com.selveria.libtrade");
  }
}
