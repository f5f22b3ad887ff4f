package unnamed;

/**
 * NotificationListView
 */
public interface NotificationListView extends BasePresenter {

    /**
     * @param token         token
     * @param tokenProvince token province
     */
    void getNotificationList(String token, String tokenProvince);


    void getCateList();

}
