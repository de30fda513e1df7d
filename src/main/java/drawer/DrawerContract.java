package drawer;

/**
 * What the navigation drawer may ask of the dashboard presenter.
 */
public interface DrawerContract {
    void openNotifications();
}
