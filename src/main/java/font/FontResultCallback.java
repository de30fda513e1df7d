package font;

/**
 * Receives the result of a font fetch.
 */
interface FontResultCallback {
    void onResult(FontLoader.TypefaceResult result);
}
