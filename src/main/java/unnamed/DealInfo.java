/*
 * Jackson target for one recommended deal; rows show the title, and clicks pass the id on.
 */
package unnamed;

/**
 * 推荐列表中的商品
 */
public class DealInfo {

    public String id;
    public String title;
}
