/*
 * Handler callback whose behaviour is chosen by the type byte given at construction. Type 0 treats
 * the target as a LockOwner and reacts only to message code 0. Any other type treats the target as
 * a ServiceSupervisor and handles two codes on its connection map: code 1 logs a ServiceConnection
 * timeout and forces a disconnect callback, code 0 unbinds and drops a connection record that has
 * no clients left. Returning false for unhandled codes lets the Handler fall back to its own
 * handleMessage.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {

    public final byte type;
    public final Object target;

    public ServiceConnectionHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (type) {
            case 0:
                if (message.what == 0) {
                    LockOwner owner = (LockOwner) target;

                    if (message.obj == null) synchronized (owner.lock) {
                        throw null;
                    }
                    InternalErrors.unexpected();
                }
                return false;
            default:
                switch (message.what) {
                    case 1:
                        // Both supervisor branches lock the connections map, so each lookup and
                        // the changes to that record happen as one step relative to the other
                        // branch.
                        synchronized (((ServiceSupervisor) target).connections) {
                            ServiceKey key = (ServiceKey) message.obj;
                            ServiceConnectionRecord record =
                                    (ServiceConnectionRecord) ((ServiceSupervisor) target).connections.get(key);
                            // Only a record still in state 3 is acted on; a missing record or any
                            // other state makes the timeout a no-op, though the message still
                            // counts as handled.
                            if (record != null && record.state == 3) {
                                Log.e(
                                        "GmsClientSupervisor",
                                        "Timeout waiting for ServiceConnection callback ".concat(
                                                String.valueOf(key)),
                                        new Exception());
                                ComponentName componentName = record.componentName;
                                if (componentName == null) {
                                    key.getClass();
                                    componentName = null;
                                }
                                // Falls back to a placeholder component so onServiceDisconnected
                                // is never passed null.
                                if (componentName == null) {
                                    key.getClass();
                                    componentName = new ComponentName(
                                            "com.google.android.gms",
                                            "unknown");
                                }
                                record.onServiceDisconnected(componentName);
                            }
                        }
                        return true;
                    case 0:
                        synchronized (((ServiceSupervisor) target).connections) {
                            ServiceKey key = (ServiceKey) message.obj;
                            ServiceConnectionRecord record =
                                    (ServiceConnectionRecord) ((ServiceSupervisor) target).connections.get(key);
                            // A record with clients remaining is left alone; an idle one is
                            // removed from the map whether or not it was bound.
                            if (record != null && record.clients.isEmpty()) {
                                if (record.bound) {
                                    ServiceKey recordKey = record.key;
                                    // Removes any pending code-1 timeout for this key first, so no
                                    // timeout fires for a record that has just been unbound.
                                    record.supervisor.handler.removeMessages(1, recordKey);
                                    ServiceSupervisor supervisor = record.supervisor;
                                    supervisor.tracker.unbind(supervisor.context, record);
                                    record.bound = false;
                                    record.state = 2;
                                }
                                ((ServiceSupervisor) target).connections.remove(key);
                            }
                        }
                        return true;
                    default:
                        return false;
                }
        }
    }
}
