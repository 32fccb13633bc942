package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

/**
 * Holds the key of one finished day, stored by MyDBHandler.addProduct.
 */
public class Products {
    private String _productname;

    public Products(String productname){
        this._productname = productname;
    }
    public String get_productname(){
        return _productname;
    }
}
