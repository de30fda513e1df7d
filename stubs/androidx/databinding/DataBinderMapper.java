// Stand-in for data binding's runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Base of the generated mappers from layouts to their bindings.
 */
public abstract class DataBinderMapper {
    /**
     * The mappers of the modules this one depends on; none unless overridden.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
