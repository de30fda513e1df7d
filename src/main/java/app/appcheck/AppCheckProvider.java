/*
 * Abstract token source: callers fetch a token as a Task, request that the next fetch be forced,
 * and register a value listener.
 */
package app.appcheck;

import androidx.annotation.NonNull;

import app.core.ValueListener;
import com.google.android.gms.tasks.Task;

public abstract class AppCheckProvider<T> {

    public abstract void refresh();

    public abstract void setListener(ValueListener<T> listener);

    @NonNull
    public abstract Task<String> getToken();
}
