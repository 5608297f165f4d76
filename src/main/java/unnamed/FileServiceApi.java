/*
 * Declares a service keyed by int session ids: callers register, notify and release sessions.
 * openFile and queryBytes return their results wrapped in Task2 rather than directly.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

public interface FileServiceApi {

    void register(int sessionId, String name, String fileName, int index);

    void release(int sessionId);

    void notifyStart(int sessionId, String name);

    void remove(List<String> names);

    Task2<ParcelFileDescriptor> openFile(int sessionId, String name, String fileName, int index);

    Task2<List<String>> queryBytes(Map<String, Long> sources);

    void shutdown();

}
