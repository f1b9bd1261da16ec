package unnamed;

import java.io.Serializable;

/**
 * 商品
 */
public class Deal implements Serializable {

    /** 限购数量，0表示不限 */
    public int maxCount;
}
