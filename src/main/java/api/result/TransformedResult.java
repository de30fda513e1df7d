/*
 * Empty abstract type returned by PendingResult.then for the transformed result type.
 */
package api.result;

public abstract class TransformedResult<R extends Result> {
}
