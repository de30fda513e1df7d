package drawer;

/**
 * What the navigation drawer may ask of the dashboard presenter. The drawer asks nothing yet.
 */
public interface DrawerContract {
}
