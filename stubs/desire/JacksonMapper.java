package desire;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

/**
 * Stand-in for the app's JSON mapping library, which no package registry serves: it hands the work
 * to jackson-databind. Malformed JSON gives null.
 */
public class JacksonMapper {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static HashMap<String, Object> json2HashMap(String json) {
        try {
            return MAPPER.readValue(json, new TypeReference<HashMap<String, Object>>() {
            });
        } catch (Exception e) {
            return null;
        }
    }
}
