package app.appcheck;

/**
 * Provider of the signed-in user's auth token.
 */
public abstract class AuthTokenProvider extends AppCheckProvider<String> {
}
