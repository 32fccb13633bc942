/*
 * Holds one scheduled activity row of a plan: plan name, day number, activity text, start and end
 * time strings, a date string and an image resource id, each with a getter and setter.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

/**
 * It does not override equals, so two rows count as equal only when they are the same object,
 * which is what the adapter's indexOf lookup relies on.
 */
public class fulldataset {

    private String plan_name;
    private String plan_activity;
    private int plan_day;
    private String plan_starttime;
    private String plan_endtime;
    private String plan_date;
    private int activity_image;

    /**
     * The arguments come in a different order from the fields: the day is second, before the
     * activity text, so callers must pass them in this order.
     */
    public fulldataset(String plan_name, int plan_day, String plan_activity,String plan_starttime,String plan_endtime,String plan_date,int activity_image) {
        this.plan_name = plan_name;
        this.plan_day = plan_day;
        this.plan_activity = plan_activity;
        this.plan_starttime = plan_starttime;
        this.plan_endtime = plan_endtime;
        this.plan_date = plan_date;
        this.activity_image = activity_image;
    }


    /**
     * This is the value the adapter's filter matches against.
     */
    public String getplan_Name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPlan_activity() {
        return plan_activity;
    }

    public void setPlan_activity(String plan_activity) {
        this.plan_activity = plan_activity;
    }

    public int getPlan_day() {
        return plan_day;
    }

    public void setPlan_day(int plan_day) {
        this.plan_day = plan_day;
    }

    public String getPlan_starttime() {
        return plan_starttime;
    }

    public void setPlan_starttime(String plan_starttime) {
        this.plan_starttime = plan_starttime;
    }

    public String getPlan_endtime() {
        return plan_endtime;
    }

    public void setPlan_endtime(String plan_endtime) {
        this.plan_endtime = plan_endtime;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    /**
     * The value is passed to ImageView.setImageResource, so it must be a drawable resource id.
     */
    public int getActivity_image() {
        return activity_image;
    }

    public void setActivity_image(int activity_image) {
        this.activity_image = activity_image;
    }

}
