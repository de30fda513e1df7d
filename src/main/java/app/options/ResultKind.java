package app.options;

/**
 * What an encoder writes to the cache: the source data, the transformed resource, or nothing.
 */
public enum ResultKind {
  SOURCE,
  TRANSFORMED,
  NONE
}
