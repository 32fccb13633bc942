/*
 * Holds one scheduled plan entry: its name, day number, activity, start time, end time and date,
 * all set by the constructor and each changeable through its own setter. Times and the date are
 * kept as plain strings, so no format or range is checked here.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

public class Dataset {
    private  String plan_name;
    /**
     * The day is the only numeric field; the other five values are strings.
     */
    private int plan_day;
    private String plan_activity;
    private String plan_starttime;
    private String plan_endtime;
    private String plan_date;

    /**
     * Arguments come in field order: name, day, activity, start time, end time, date; swapping two
     * string arguments compiles but stores them in the wrong fields.
     */
    public Dataset(String plan_name,int plan_day,String plan_activity,String plan_starttime,String plan_endtime,String plan_date){
        this.plan_name = plan_name;
        this.plan_day = plan_day;
        this.plan_activity = plan_activity;
        this.plan_starttime = plan_starttime;
        this.plan_endtime = plan_endtime;
        this.plan_date = plan_date;
    }
    /**
     * The getter is spelled getplan_Name, unlike the other getters, so callers must use this exact
     * name.
     */
    public String getplan_Name(){
        return plan_name;
    }
    public void setPlan_name(String plan_name){

        this.plan_name = plan_name;
    }
    public String getPlan_activity(){
        return plan_activity;
    }
    public void setPlan_activity(String plan_activity){

        this.plan_activity = plan_activity;
    }
    public int getPlan_day(){
        return plan_day;
    }
    public void setPlan_day(int plan_day){
        this.plan_day = plan_day;
    }
    public String getPlan_starttime(){
        return plan_starttime;
    }
    public void setPlan_starttime(String plan_starttime){
        this.plan_starttime = plan_starttime;
    }
    public String getPlan_endtime(){
        return plan_endtime;
    }
    public void setPlan_endtime(String plan_endtime){
        this.plan_endtime = plan_endtime;
    }
    public String getPlan_date(){
        return plan_date;
    }
    public void setPlan_date(String plan_date){
        this.plan_date = plan_date;
    }
}
