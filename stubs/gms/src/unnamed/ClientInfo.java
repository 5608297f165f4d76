package unnamed;

/** Stand-in for the Play services request parcel that {@link RemoteRequestHandler} takes; the copies read none of it. */
public final class ClientInfo {
}
