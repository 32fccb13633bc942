package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

/**
 * Holds one named value for the planData table: a plan's completed days, or a reminder's hour
 * or minute.
 */
public class Player {
    private String name;
    private int percent;

    public Player(String name,int percent){
        this.name = name;
        this.percent = percent;
    }
    public String getName(){
        return name;
    }
    public int getPercent(){
        return percent;
    }
}
