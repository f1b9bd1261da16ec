/*
 * Serializable rule passed between screens; the tests exercise it through
 * AppUtils.calculateExpressFee and openExpressList.
 */
package unnamed;

import java.io.Serializable;

/**
 * 快递运费规则：baseCount件以内收baseFee，之后每stepCount件加收stepFee。
 */
public class ExpressFeeRule implements Serializable {

    public int baseCount;
    public double baseFee;
    public int stepCount;
    public double stepFee;
}
