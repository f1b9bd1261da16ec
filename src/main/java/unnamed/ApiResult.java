/*
 * Jackson fills these public fields from the recommend reply; on failure ApiClient2 builds one
 * itself and sets only status.
 */
package unnamed;

import java.util.List;

/**
 * 接口返回结果，status为"ok"时list有效
 */
public class ApiResult {

    public String status;
    public List<DealInfo> list;
}
