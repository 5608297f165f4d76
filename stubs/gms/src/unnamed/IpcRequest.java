package unnamed;

import android.os.Bundle;

/** Stand-in for Play services cloud messaging's request to the Play services messenger: id, message code, data. */
public class IpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final boolean oneWay;

    public IpcRequest(int id, int what, Bundle data, boolean oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + oneWay + "}";
    }
}
