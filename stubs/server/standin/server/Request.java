/* Part of the server stand-in (see StubServer): one call's form fields and uploaded files. */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String path;
    final Map<String, Object> params;

    Request(String path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    /** The field's text, "" when the app did not send it. */
    public String param(String key) {
        Object v = params.get(key);
        return v instanceof String ? (String) v : "";
    }

    public boolean has(String key) {
        return !param(key).isEmpty();
    }

    public int intParam(String key, int def) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Every uploaded file, whatever its field name. */
    public List<Upload> uploads() {
        List<Upload> all = new ArrayList<>();
        for (Object v : params.values()) {
            if (v instanceof List) {
                for (Object o : (List<?>) v) {
                    all.add((Upload) o);
                }
            }
        }
        return all;
    }

    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
