/*
 * Adds one further binding mapper so merged lookups also reach its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dk.galtenix.DataBinderMapperImpl());
  }
}
