package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

/**
 * One ingredient option of a day's activity: its name, ingredient list, time and image.
 */
public class IngredientPlayer {
    private String name;
    private String ingredientlist;
    private String time;
    private int img;

    public IngredientPlayer(String name,String ingredientlist,String time,int img){
        this.name = name;
        this.ingredientlist = ingredientlist;
        this.time = time;
        this.img = img;
    }
    public String getName(){
        return name;
    }
    public String getIngredientlist(){
        return ingredientlist;
    }
    public String getTime(){
        return time;
    }
    public int getImg(){
        return img;
    }
}
