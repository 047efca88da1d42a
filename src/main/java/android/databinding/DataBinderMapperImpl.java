package android.databinding;

/**
 * The app-level mapper that the data-binding compiler generates; DataBindingUtil creates it and
 * reaches every module's layouts through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.zensara.twice_wallpaper.DataBinderMapperImpl());
  }
}
