/*
 * Registers the app package's mapper with the merged mapper that data binding consults.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talvazo.football.football365.DataBinderMapperImpl());
  }
}
