package unnamed;

import java.io.Serializable;

/**
 * 收货人
 */
public class Consignee implements Serializable {
}
