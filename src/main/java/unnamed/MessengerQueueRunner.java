/*
 * Drains an IpcConnection's request queue, sending each request to the remote Messenger. Under the
 * connection's lock it checks that the connection is in state 2, polls the next request, records
 * it in pendingRequests by id and schedules a 30-second timeout task. The message is then built
 * and sent outside the lock. The loop ends when the state changes or when the queue is empty, and
 * only the empty case calls onQueueDrained.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessengerQueueRunner implements Runnable {
    public final IpcConnection client;

    public MessengerQueueRunner(IpcConnection client) {
        this.client = client;
    }

    @Override
    public final void run() {
        IpcConnection localClient = client;
        while (true) {
            IpcRequest request;
            synchronized (localClient) {
                // Any state other than 2 stops the loop, leaving the remaining requests in the
                // queue.
                if (localClient.state != 2) {
                    return;
                }
                if (localClient.queue.isEmpty()) {
                    localClient.onQueueDrained();
                    return;
                }
                request = localClient.queue.poll();
                localClient.pendingRequests.put(request.id, request);
                IpcClient.getExecutor(localClient.ipcClient).schedule(new RequestTimeoutTask(localClient, request), 30, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String description = String.valueOf(request);
                // The capacity adds 8 for the length of the "Sending " prefix.
                StringBuilder sb = new StringBuilder(description.length() + 8);
                sb.append("Sending ");
                sb.append(description);
                Log.d("MessengerIpcClient", sb.toString());
            }
            Context context = IpcClient.getContext(localClient.ipcClient);
            Messenger messenger = localClient.replyMessenger;
            Message message = Message.obtain();
            message.what = request.what;
            // arg1 carries the same id used as the pendingRequests key.
            message.arg1 = request.id;
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                localClient.sender.send(message);
            } catch (RemoteException e) {
                // A send failure fails the connection with code 2, after which the loop goes back
                // to the state check.
                localClient.fail(2, e.getMessage());
            }
        }
    }
}
