/*
 * Serializable user record; the tests show openRebateDetail sending uid, phone and role as three
 * separate extras.
 */
package unnamed;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {

    public int uid;
    public String phone;
    public int role;
}
