/*
 * Host stand-in (Robolectric, this app's host here): every test starts the app as a new process
 * would, but Robolectric keeps a library's static state from one test to the next. ARouter keeps
 * whether it was initialised and its route tables in statics, so after each test this resets
 * them, and the next test's application initialises the router afresh, as on a device. The app's
 * double-tap guard (IntentUtils) keeps its last tap's time, on a clock that each test sets back.
 * Registered in src/test/resources/META-INF/services/org.robolectric.internal.ShadowProvider.
 */
package standin.host;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ProcessReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        try {
            for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(name).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            Field lastClick = Class.forName("com.dralero.common_base.utils.IntentUtils").getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            // ButterKnife's click debouncer waits for a main-looper turn that a finished test never gives
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
