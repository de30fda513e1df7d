/*
 * Any value delivered through PendingResult, exposing the Status that reports success.
 */
package api.result;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
