package unnamed;

import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for Play services cloud messaging's connection to the Play services messenger: state (2 when
 * connected), queued and pending requests, the messengers, and failing or going idle.
 */
public class IpcConnection {
    public final IpcClient ipcClient;
    public final Messenger replyMessenger;
    public final Queue<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public Messenger sender;
    public int state;

    public IpcConnection(IpcClient ipcClient, Messenger replyMessenger) {
        this.ipcClient = ipcClient;
        this.replyMessenger = replyMessenger;
    }

    public synchronized void onQueueDrained() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
        }
    }

    public synchronized void fail(int errorCode, String message) {
        Log.d("MessengerIpcClient", "Disconnected: " + message);
        state = 4;
        queue.clear();
        pendingRequests.clear();
    }
}
