// Stand-in for an unknown outside class (org.a.c.a.e) that FirebaseUrlFetcher calls: a registry of
// objects by class, with the last one created as the default registry.
package org.a.c.a;

import java.util.HashMap;
import java.util.Map;

public class e {
    private static e current;
    private final Map<Class<?>, Object> registered = new HashMap<>();

    public e() {
        current = this;
    }

    public static e d() {
        return current;
    }

    public void a(Class<?> type, Object object) {
        registered.put(type, object);
    }
}
