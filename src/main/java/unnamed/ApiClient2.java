/*
 * Process-wide client for the recommend endpoint. getInstance creates it lazily under the class
 * lock and reads api_url from the first Context it receives. getRecommendList turns the pairs into
 * an application/x-www-form-urlencoded body, POSTs it to api_url followed by "recommend", and uses
 * Jackson to map the JSON reply onto ApiResult. Any exception along the way returns a fresh
 * ApiResult whose only field set is status "error". That covers encoding, connection, HTTP error
 * status (getInputStream throws) and parse errors, so callers check status instead of catching.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.www91xbl.www.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 接口客户端：以表单方式POST参数到api_url下的接口，返回的JSON解析为ApiResult。
 */
public class ApiClient2 {

    /**
     * Set once and never cleared, so a Context passed to later getInstance calls is ignored.
     */
    private static ApiClient2 instance;

    private final String apiUrl;
    private final ObjectMapper mapper = new ObjectMapper();

    private ApiClient2(Context context) {
        // The endpoint name is appended directly to this value, so it must end with a path
        // separator.
        apiUrl = context.getString(R.string.api_url);
    }

    public static synchronized ApiClient2 getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient2(context);
        }
        return instance;
    }

    /**
     * 获取推荐列表；请求失败时返回status为"error"的结果，不返回null
     */
    public ApiResult getRecommendList(List<NameValuePair> params) {
        final StringBuilder form = new StringBuilder();
        try {
            // Null params send an empty body instead of failing.
            if (params != null) {
                for (NameValuePair pair : params) {
                    // Pairs are joined with & and both sides are encoded as UTF-8: name "a b" with
                    // value "1&2" becomes a+b=1%262.
                    form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(pair.getName(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                }
            }
            final HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl + "recommend").openConnection();
            // With output enabled, HttpURLConnection sends the request as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The body is written and closed before getInputStream, which completes the request
            // and waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            try (InputStream in = connection.getInputStream()) {
                return mapper.readValue(in, ApiResult.class);
            }
        } catch (Exception e) {
            // list stays null here, so callers must check status before reading list.
            final ApiResult result = new ApiResult();
            result.status = "error";
            return result;
        }
    }
}
