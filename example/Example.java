/*
 * Walks the model layer end to end in a fixed order: a password login, a first page of activities,
 * collecting the first activity, then a page of the user's collection. Each model's post returns a
 * Flowable, and blockingFirst waits for its one answer before the next step starts. That order
 * matters because the login's user id feeds the last two calls and the first activity's id feeds
 * the collect call.
 */
import com.qualeria.culturalMeiZhou.entity.CollectEventListBean;
import com.qualeria.culturalMeiZhou.entity.EventListBean;
import com.qualeria.culturalMeiZhou.entity.ResultBean;
import com.qualeria.culturalMeiZhou.entity.UserBean;
import com.qualeria.culturalMeiZhou.mvc.model.Account.LoginPswModel;
import com.qualeria.culturalMeiZhou.mvc.model.Event.CollectModel;
import com.qualeria.culturalMeiZhou.mvc.model.Event.EventListModel;
import com.qualeria.culturalMeiZhou.mvc.model.User.CollectEventListModel;

/**
 * Logs in as a user of the stand-in's data, lists activities, collects the first and lists the
 * user's collection, against the server that the JVM's proxy setting points at (see README).
 */
public class Example {
    public static void main(String[] args) {
        // blockingFirst blocks until the answer arrives and rethrows a failure, such as an
        // HttpException, which ends main.
        UserBean login = new LoginPswModel().post("13800000001", "lin123").blockingFirst();
        System.out.println("login: status " + login.status + ", " + login.msg);
        // A non-zero status is a refusal, so data is not read; the later calls need its user id.
        if (login.status != 0) {
            return;
        }
        UserBean.DataBean user = login.data.get(0);
        System.out.println("  " + user.userId + " " + user.userName + " " + user.userMobileNo);

        // Only the seventh and eighth arguments are set, as page index and page size (page 1 of
        // 5); null arguments are left out of the query.
        EventListBean events = new EventListModel().post(null, null, null, null, null, null, "1", "5", null, null).blockingFirst();
        System.out.println("activities: status " + events.status + ", " + events.msg);
        for (EventListBean.DataBean event : events.data) {
            System.out.println("  " + event.activityId + " " + event.activityName + " from " + event.activityStartDate);
        }

        String first = events.data.get(0).activityId;
        ResultBean collect = new CollectModel().post(user.userId, first).blockingFirst();
        System.out.println("collect " + first + ": status " + collect.status + ", " + collect.msg);

        // The collection is listed after the collect call so the new activity can appear in it.
        // Its entries are the same activity type as above.
        CollectEventListBean collection = new CollectEventListModel().post(user.userId, "1", "10").blockingFirst();
        System.out.println("collection of " + user.userId + ": status " + collection.status + ", " + collection.msg);
        for (EventListBean.DataBean event : collection.data) {
            System.out.println("  " + event.activityId + " " + event.activityName);
        }
    }
}
