/*
 * Serializable order; the tests show openOrderDetail passing its id as the ORDER extra.
 */
package unnamed;

import java.io.Serializable;

/**
 * 订单
 */
public class Order implements Serializable {

    public String id;
}
