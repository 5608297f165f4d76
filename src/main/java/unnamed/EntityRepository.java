package unnamed;

/**
 * Adds nothing of its own. It only fixes the repository's element type to StatusResult2.
 */
public class EntityRepository extends AbstractRepository<StatusResult2> {
}
