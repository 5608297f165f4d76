package unnamed;

/**
 * Body of a cloud response that carries nothing the client reads.
 */
public class EmptyBody {
}
