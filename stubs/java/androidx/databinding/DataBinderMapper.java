// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper, which no registry here serves:
// the base class the generated DataBinderMapperImpl classes extend. They override nothing, so it is concrete.
package androidx.databinding;

public class DataBinderMapper {
}
