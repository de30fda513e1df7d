// Stand-in for the mapper of data binding's adapters (androidx.databinding:databinding-adapters): it maps no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
