/*
 * Drains the client's request queue while the client is in state 2, sending each request to the
 * remote side as an android.os.Message. Under the client's lock it removes a request, records it
 * as pending by id and schedules a 30-second TimeoutTask. The message is built and sent outside
 * the lock. An empty queue ends the run through client.finish(), and a RemoteException from the
 * send is reported through client.fail(2, ...).
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * A task to send messages in the queue.
 */
public final class MessageSendTask implements Runnable {

    public final MessengerIpcClient client;

    public MessageSendTask(MessengerIpcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        MessengerIpcClient client = this.client;
        while (true) {
            final IpcRequest poll;
            synchronized (client) {
                // Re-checked on every pass, so a state change made under the lock elsewhere stops
                // the loop before the next poll.
                if (client.state != 2) {
                    return;
                }
                if (client.queue.isEmpty()) {
                    client.finish();
                    return;
                }
                poll = client.queue.poll();
                // The request is registered as pending, and its timeout armed, before it is sent.
                client.pending.put(poll.id, poll);
                IpcUtils.scheduler(client.context).schedule(new TimeoutTask(client, poll), 30L, TimeUnit.SECONDS);
            }
            // Level 3 is Log.DEBUG, so the log text is built only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                final String value = String.valueOf(poll);
                final StringBuilder sb = new StringBuilder(value.length() + 8);
                sb.append("Sending ");
                sb.append(value);
                Log.d("MessengerIpcClient", sb.toString());
            }
            final Context applicationContext = IpcUtils.appContext(client.context);
            final Messenger messenger = client.messenger;
            final Message obtain = Message.obtain();
            obtain.what = poll.what;
            // arg1 carries the request id and replyTo the client's messenger, so the other side
            // can address its answer.
            obtain.arg1 = poll.id;
            obtain.replyTo = messenger;
            final Bundle data = new Bundle();
            data.putBoolean("oneWay", poll.isOneWay());
            data.putString("pkg", applicationContext.getPackageName());
            data.putBundle("data", poll.data);
            obtain.setData(data);
            try {
                client.channel.send(obtain);
            }
            catch (final RemoteException ex) {
                client.fail(2, ex.getMessage());
            }
        }
    }
}
