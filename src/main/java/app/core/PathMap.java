/*
 * Maps path specs to values and returns every entry whose spec fits a given path, longest spec
 * first.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Path specs: exact "/a", prefix "/a/*", suffix "*.ext", default "/". */
public class PathMap extends HashMap<String, Object> {
    /** The entries whose spec matches the path, longest spec first. */
    public List<Map.Entry<String, Object>> getMatches(String path) {
        List<Map.Entry<String, Object>> r = new ArrayList<>();
        for (Map.Entry<String, Object> e : entrySet()) {
            String s = e.getKey();
            boolean m = s.equals(path) || s.equals("/") || s.equals("/*")
                    || s.endsWith("/*") && (path.startsWith(s.substring(0, s.length() - 1)) || path.equals(s.substring(0, s.length() - 2)))
                    || s.startsWith("*.") && path.endsWith(s.substring(1));
            if (m) r.add(e);
        }
        r.sort((a, b) -> b.getKey().length() - a.getKey().length());
        return r;
    }
}
