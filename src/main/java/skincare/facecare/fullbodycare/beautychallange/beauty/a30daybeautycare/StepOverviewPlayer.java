package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

/**
 * One row of the steps overview: the chosen option's name, image and time.
 */
public class StepOverviewPlayer {
    private String name;
    private int img;
    private String time;

    public StepOverviewPlayer(String name,int img,String time){
        this.name = name;
        this.img = img;
        this.time = time;
    }
    public String getName(){
        return name;
    }
    public int getImg(){
        return img;
    }
    public String getTime(){
        return time;
    }
}
