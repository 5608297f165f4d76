package unnamed;

public class TriathlonRecord {
}
