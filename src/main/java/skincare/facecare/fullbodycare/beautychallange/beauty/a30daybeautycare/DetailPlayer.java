package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

/**
 * One routine row of a day's itinerary: its title, its detail text and its image.
 */
public class DetailPlayer {
    private String name;
    private String time;
    private int img;

    public DetailPlayer(String name,String time,int img){
        this.name = name;
        this.time = time;
        this.img = img;
    }
    public String getName(){
        return name;
    }
    public String getTime(){
        return time;
    }
    public int getImg(){
        return img;
    }
}
