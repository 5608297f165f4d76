package unnamed;

/** Stand-in for Play services' callback run when the Play services update that an error dialog asks for is done. */
public abstract class DialogCallback {
    public abstract void execute();
}
